package app.measurement;

import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of an array value (kind 0) or, for any other kind, the indexes of a
 * string value as strings.
 */
public final class ElementIterator
  implements Iterator
{
  public int position;
  public final Object source;
  public final int kind;

  /**
   * Kind 0 treats source as a zzae; any other kind expects a zzat (a string value), and a wrong type fails
   * with ClassCastException on first use.
   */
  public ElementIterator(Object object, int kind)
  {
    this.kind = kind;
    this.source = object;
    this.position = 0;
  }

  @Override
  public final boolean hasNext()
  {
    switch(kind) {
      case 0 :
        if (this.position >= ((zzae)source).zzc())
          return false;
        break;
      default:
        // Length is read on every call, so the bound follows the current string.
        if (this.position >= ((zzat)this.source).zzi().length())
          return false;
    } return true;
  }

  @Override
  public final Object next()
  {
    switch(kind)
    {
      case 0:
        if (this.position >= ((zzae)this.source).zzc()) {
          int i = this.position;
          StringBuilder localStringBuilder = new StringBuilder(32);
          localStringBuilder.append("Out of bounds index: ").append(i);
          throw new NoSuchElementException(localStringBuilder.toString());
        }
        zzae array = (zzae)this.source;
        int i = this.position;
        // Position advances before the element read, so a failing read still skips that index.
        this.position = (i + 1);
        return array.zze(i);
    }
        if (this.position >= ((zzat)this.source).zzi().length()) {
          throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = (i + 1);
        // Yields indexes, not characters: for "ab" the values are "0" then "1".
        return new zzat(String.valueOf(i));
  }
}
