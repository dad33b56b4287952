/*
 * Point type on the SM2P256V1 curve whose arithmetic works directly on eight-int arrays through
 * the static helpers of SM2P256V1Field, Nat256 and Nat. a(b) combines two points, and z() derives
 * a new point from this one alone. x() and A(b) are built from those two: after their shortcut
 * returns, each ends in z() followed by a(). p() builds a point that differs only in c.
 * Non-shortcut results are new points carrying a one-element z array.
 */
package ec.sm2.points;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1Field;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1FieldElement;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;

public class SM2P256V1Point
    extends ECPoint.c_3
{
    public SM2P256V1Point(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    public SM2P256V1Point(ECCurve curve, ECFieldElement x, ECFieldElement y,
                   ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint b()
    {
        return new SM2P256V1Point(null, d(), e());
    }

    @Override
    public ECPoint a(ECPoint b)
    {
        // A side that satisfies m() returns the other side unchanged. Only reference identity
        // sends the call to z() here; distinct objects with equal coordinates fall through to the
        // H and R tests below.
        if (this.m())
        {
            return b;
        }
        if (b.m())
        {
            return this;
        }
        if (this == b)
        {
            return z();
        }

        ECCurve curve = this.a;

        SM2P256V1FieldElement X1 = (SM2P256V1FieldElement)this.b, Y1 = (SM2P256V1FieldElement)this.c;
        SM2P256V1FieldElement X2 = (SM2P256V1FieldElement)b.b, Y2 = (SM2P256V1FieldElement)b.j();

        SM2P256V1FieldElement Z1 = (SM2P256V1FieldElement)this.d[0];
        SM2P256V1FieldElement Z2 = (SM2P256V1FieldElement)b.k(0);

        // tt1 has 16 ints because Nat256.r later writes 16 ints into it. t2 may first hold U2 and
        // later R, and t3 holds S2, then HSquared, then V. U1 may sit in tt1, which the Y3 step
        // overwrites only after V has used U1. Each value must be consumed before its slot is
        // rewritten.
        int[] tt1 = new int[16];
        int[] t2 = new int[8], t3 = new int[8], t4 = new int[8];

        boolean Z1IsOne = Z1.h();
        int[] U2, S2;
        // When Z1.h() holds, X2's and Y2's own arrays are read directly and no scratch work is
        // done. Otherwise S2 and U2 are derived from Z1 into t3 and t2.
        if (Z1IsOne)
        {
            U2 = X2.g;
            S2 = Y2.g;
        }
        else
        {
            S2 = t3;
            SM2P256V1Field.g(Z1.g, S2);

            U2 = t2;
            SM2P256V1Field.d(S2, X2.g, U2);

            SM2P256V1Field.d(S2, Z1.g, S2);
            SM2P256V1Field.d(S2, Y2.g, S2);
        }

        boolean Z2IsOne = Z2.h();
        int[] U1, S1;
        // Mirror of the block above with the roles swapped: Z2 works on X1 and Y1, using t4 and
        // tt1 as scratch.
        if (Z2IsOne)
        {
            U1 = X1.g;
            S1 = Y1.g;
        }
        else
        {
            S1 = t4;
            SM2P256V1Field.g(Z2.g, S1);

            U1 = tt1;
            SM2P256V1Field.d(S1, X1.g, U1);

            SM2P256V1Field.d(S1, Z2.g, S1);
            SM2P256V1Field.d(S1, Y1.g, S1);
        }

        int[] H = new int[8];
        SM2P256V1Field.i(U1, U2, H);

        int[] R = t2;
        SM2P256V1Field.i(S1, S2, R);

        // If Nat256.p holds for H, the result is this.z() when it also holds for R, and curve.m()
        // otherwise. The steps below run only when it fails for H.
        if (Nat256.p(H))
        {
            if (Nat256.p(R))
            {
                return this.z();
            }

            return curve.m();
        }

        int[] HSquared = t3;
        int[] hSquaredExt = new int[16];
        Nat256.t(H, hSquaredExt);
        SM2P256V1Field.e(hSquaredExt, HSquared);

        int[] G = new int[8];
        int[] gExt = new int[16];
        Nat256.r(HSquared, H, gExt);
        SM2P256V1Field.e(gExt, G);

        int[] V = t3;
        int[] vExt = new int[16];
        Nat256.r(HSquared, U1, vExt);
        SM2P256V1Field.e(vExt, V);

        // G is replaced by P - G, or by zero when G is zero
        if (SM2P256V1Field.c(G) != 0)
        {
            int[] p = SM2P256V1Field.a;
            Nat256.v(p, p, G);
        }
        else
        {
            Nat256.v(SM2P256V1Field.a, G, G);
        }

        Nat256.r(S1, G, tt1);
        SM2P256V1Field.f(Nat256.b(V, V, G), G);

        // X3
        SM2P256V1FieldElement X3FE = new SM2P256V1FieldElement(t4);
        int[] rSquaredExt = new int[16];
        Nat256.t(R, rSquaredExt);
        SM2P256V1Field.e(rSquaredExt, X3FE.g);
        SM2P256V1Field.i(X3FE.g, G, X3FE.g);

        // Y3
        SM2P256V1FieldElement Y3FE = new SM2P256V1FieldElement(G);
        SM2P256V1Field.i(V, X3FE.g, Y3FE.g);
        if (Nat256.s(Y3FE.g, R, tt1) != 0 || tt1[15] >>> 1 >= Integer.MAX_VALUE && Nat.n(16, tt1, SM2P256V1Field.b))
        {
            Nat.E(16, SM2P256V1Field.b, tt1);
        }
        SM2P256V1Field.e(tt1, Y3FE.g);

        // Z3
        SM2P256V1FieldElement Z3FE = new SM2P256V1FieldElement(H);
        // Z3 starts from H. Z1 and Z2 are folded in with SM2P256V1Field.d only when h() was false
        // for them, mirroring the earlier branches that skipped work for the same flags.
        if (!Z1IsOne)
        {
            SM2P256V1Field.d(Z3FE.g, Z1.g, Z3FE.g);
        }
        if (!Z2IsOne)
        {
            SM2P256V1Field.d(Z3FE.g, Z2.g, Z3FE.g);
        }

        ECFieldElement[] zs = new ECFieldElement[]{ Z3FE };
        return new SM2P256V1Point(curve, X3FE, Y3FE, zs);
    }

    @Override
    public ECPoint z()
    {
        // A point satisfying m() is returned as is, and one whose Y satisfies i() yields
        // curve.m(). Only after both checks are X1 and Z1 read.
        if (this.m())
        {
            return this;
        }

        ECCurve curve = this.a;

        SM2P256V1FieldElement Y1 = (SM2P256V1FieldElement)this.c;
        if (Y1.i())
        {
            return curve.m();
        }

        SM2P256V1FieldElement X1 = (SM2P256V1FieldElement)this.b;
        SM2P256V1FieldElement Z1 = (SM2P256V1FieldElement)this.d[0];

        int[] t1 = new int[8];
        int[] t2 = new int[8];

        int[] Y1Squared = new int[8];
        SM2P256V1Field.g(Y1.g, Y1Squared);

        int[] T = new int[8];
        int[] tExt = new int[16];
        Nat256.t(Y1Squared, tExt);
        SM2P256V1Field.e(tExt, T);

        boolean Z1IsOne = Z1.h();
        // When Z1.h() holds, Z1's own array stands in for Z1Squared and no squaring call is made.
        int[] Z1Squared = Z1.g;
        if (!Z1IsOne)
        {
            Z1Squared = t2;
            SM2P256V1Field.g(Z1.g, Z1Squared);
        }

        // t1 holds this result only until it is combined into M. After that, t1 is free to be
        // overwritten by the Nat.z step.
        SM2P256V1Field.i(X1.g, Z1Squared, t1);

        int[] M = t2;
        SM2P256V1Field.a(X1.g, Z1Squared, M);
        int[] mExt = new int[16];
        Nat256.r(M, t1, mExt);
        SM2P256V1Field.e(mExt, M);

        // M = 3 * M
        SM2P256V1Field.f(Nat256.b(M, M, M), M);

        // S takes over the Y1Squared array. T was already computed from Y1Squared, so overwriting
        // it here loses nothing still needed.
        int[] S = Y1Squared;
        SM2P256V1Field.d(Y1Squared, X1.g, S);
        SM2P256V1Field.f(Nat.y(8, S, 2, 0), S);

        SM2P256V1Field.f(Nat.z(8, T, 3, 0, t1), t1);

        SM2P256V1FieldElement X3FE = new SM2P256V1FieldElement(T);
        int[] x3Ext = new int[16];
        Nat256.t(M, x3Ext);
        SM2P256V1Field.e(x3Ext, X3FE.g);
        SM2P256V1Field.i(X3FE.g, S, X3FE.g);
        SM2P256V1Field.i(X3FE.g, S, X3FE.g);

        SM2P256V1FieldElement Y3FE = new SM2P256V1FieldElement(S);
        SM2P256V1Field.i(S, X3FE.g, Y3FE.g);
        int[] y3Ext = new int[16];
        Nat256.r(Y3FE.g, M, y3Ext);
        SM2P256V1Field.e(y3Ext, Y3FE.g);
        SM2P256V1Field.i(Y3FE.g, t1, Y3FE.g);

        // Z3 = 2 * Y1 (* Z1)
        SM2P256V1FieldElement Z3FE = new SM2P256V1FieldElement(M);
        if (Nat.x(8, Y1.g, 0, Z3FE.g) != 0 || Z3FE.g[7] >>> 1 >= Integer.MAX_VALUE && Nat256.m(Z3FE.g, SM2P256V1Field.a))
        {
            SM2P256V1Field.b(Z3FE.g);
        }
        // As in a(), Z1 is folded in only when h() was false for it.
        if (!Z1IsOne)
        {
            SM2P256V1Field.d(Z3FE.g, Z1.g, Z3FE.g);
        }
        return new SM2P256V1Point(curve, X3FE, Y3FE, new ECFieldElement[]{ Z3FE });
    }

    @Override
    public ECPoint A(ECPoint b)
    {
        // this == b goes to x(), which itself is z().a(this). Every case that passes the shortcuts
        // below ends as z().a(b), so a single z() and a() pair does the work.
        if (this == b)
        {
            return x();
        }
        if (this.m())
        {
            return b;
        }
        if (b.m())
        {
            return z();
        }

        ECFieldElement Y1 = c;
        if (Y1.i())
        {
            return b;
        }

        return z().a(b);
    }

    @Override
    public ECPoint x()
    {
        // Points satisfying m(), or whose c satisfies i(), are returned unchanged with no
        // arithmetic.
        if (!this.m() && !c.i())
        {
            return z().a(this);
        }

        return this;
    }

    @Override
    public ECPoint p()
    {
        if (this.m())
        {
            return this;
        }

        // The new point receives this point's curve, b and z array d unchanged; only c is replaced
        // by c.m().
        return new SM2P256V1Point(this.a, this.b, this.c.m(), this.d);
    }
}
