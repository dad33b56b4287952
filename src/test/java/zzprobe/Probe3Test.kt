package zzprobe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Probe3Test {
    @Test
    fun shot() {
        val app = RuntimeEnvironment.getApplication()
        val root = FrameLayout(app); root.setBackgroundColor(Color.rgb(20, 60, 120))
        val tv = TextView(app); tv.text = "Hello PelnoNor"; tv.textSize = 30f; tv.setTextColor(Color.WHITE)
        root.addView(tv)
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        val bmp = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val f = File("target/probe3.png")
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PROBE3 size=" + f.length() + " px=" + Integer.toHexString(bmp.getPixel(5, 5)) + " " + Integer.toHexString(bmp.getPixel(270, 900)))
    }
}
