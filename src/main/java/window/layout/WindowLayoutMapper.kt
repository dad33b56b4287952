/*
 * Converts window-extension folding features into the app's own layout types, and separately
 * writes a View's private flags by reflection. mapWindowLayoutInfo keeps only FoldingFeature
 * entries and passes each to mapFoldingFeature. That method translates type and state, measures
 * the current window bounds with a method chosen by SDK level, and keeps only folds that split the
 * window. setVisibility shares one cached reflective Field across all instances through the
 * companion object.
 */
package window.layout

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo
import app.analytics.FlagHolder
import app.analytics.FlagKeys
import app.analytics.FlagProvider
import app.analytics.FlagSource
import app.window.Bounds
import com.google.android.gms.internal.measurement.zznm
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import layout.FoldFeature
import layout.LayoutFeature
import layout.WindowBoundsCalculator
import layout.WindowLayoutData

open class WindowLayoutMapper : FlagHolder, FlagProvider {

    override fun flagValue(): Any {
        val flag: FlagSource<Long> = FlagKeys.flag
        return zznm.b.zza().y().toInt()
    }

    override fun lookup(name: String?, value: String?): String? {
        return null
    }

    /**
     * Writes the given value straight into View.mViewFlags instead of going through the public
     * setter. The field lookup runs only on the first call. If it fails, viewFlagsField stays null
     * and every later call does nothing. An IllegalAccessException on read or write is also
     * swallowed.
     */
    open fun setVisibility(
        targetView: View,
        visibility: Int
    ) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // hidden field unavailable; flags stay untouched
            }
            // Set even after a failed lookup, so getDeclaredField is not retried on every call.
            viewFlagsFieldFetched = true
        }
        val viewFlagsFieldValue = viewFlagsField
        if (viewFlagsFieldValue != null) {
            try {
                val viewFlags = viewFlagsFieldValue.getInt(targetView)

                // clears bits 0xC of the current flags and ORs in the given value
                viewFlagsFieldValue.setInt(targetView, visibility or (viewFlags and 0xC.inv()))

            } catch (e: IllegalAccessException) {
            }
        }
    }

    open fun saveState(view: View) {
        throw NullPointerException()
    }

    open fun getFloatValue(view: View): Float {
        throw NullPointerException()
    }

    open fun clearState(view: View) {
        throw NullPointerException()
    }

    open fun applyMatrix(view: View, matrix: Matrix) {
        throw NullPointerException()
    }

    open fun setBounds(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        throw NullPointerException()
    }

    open fun setFloatValue(view: View, value: Float) {
        throw NullPointerException()
    }

    open fun applyInverseMatrix(view: View, matrix: Matrix) {
        throw NullPointerException()
    }

    open fun setMatrix(view: View, matrix: Matrix) {
        throw NullPointerException()
    }

    companion object {
        /**
         * Cached by setVisibility for every instance, including instance and compatInstance; it
         * stays null after a failed lookup.
         */
        var viewFlagsField: Field? = null
        var viewFlagsFieldFetched: Boolean = false

        val instance = WindowLayoutMapper()
        val compatInstance = WindowLayoutMapper()

        /**
         * Returns null for any fold type or state other than the two handled, and for a fold that
         * does not separate the window. Otherwise the result keeps the fold's bounds as reported.
         */
        fun mapFoldingFeature(
            activity: Activity,
            fold: FoldingFeature
        ): LayoutFeature? {
            val foldType =
                when (fold.type) {
                    FoldingFeature.TYPE_FOLD -> FoldFeature.Type.FOLD
                    FoldingFeature.TYPE_HINGE -> FoldFeature.Type.HINGE
                    else -> return null
                }
            val foldState =
                when (fold.state) {
                    FoldingFeature.STATE_FLAT -> LayoutFeature.State.FLAT
                    FoldingFeature.STATE_HALF_OPENED -> LayoutFeature.State.HALF_OPENED
                    else -> return null
                }
            val oemRect: Rect = fold.bounds
            val foldLeft: Int = oemRect.left
            val foldTop: Int = oemRect.top
            val foldRight: Int = oemRect.right
            val foldBottom: Int = oemRect.bottom
            val calculator = WindowBoundsCalculator.instance
            val sdkInt = Build.VERSION.SDK_INT
            val windowRect: Rect
            // Window bounds come from window metrics on SDK 30 and above, from the hidden window
            // configuration on 29, from WindowBoundsCalculator on 28, and from display sizes below
            // that.
            if (sdkInt >= 30) {
                windowRect = activity.windowManager.currentWindowMetrics.bounds
            } else if (sdkInt >= 29) {
                val configuration = activity.resources.configuration
                // Reads Configuration.windowConfiguration and calls its getBounds by reflection,
                // then copies the Rect so later use does not share the configuration's object. Any
                // of the four reflection errors falls back to computeWindowBounds.
                windowRect = try {
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.isAccessible = true
                    val windowConfig = windowConfigField.get(configuration)
                    val configBounds = windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect
                    Rect(configBounds)
                } catch (e: NoSuchFieldException) {
                    calculator.computeWindowBounds(activity)
                } catch (e: NoSuchMethodException) {
                    calculator.computeWindowBounds(activity)
                } catch (e: IllegalAccessException) {
                    calculator.computeWindowBounds(activity)
                } catch (e: InvocationTargetException) {
                    calculator.computeWindowBounds(activity)
                }
            } else if (sdkInt >= 28) {
                windowRect = calculator.computeWindowBounds(activity)
            } else if (sdkInt >= 24) {
                // getRectSize may leave out the navigation bar. Outside multi-window mode, the bar
                // height is added to the bottom if that reaches the real display height, or else
                // to the right if that reaches the real width. Example: a bottom of 2274 plus a
                // 126 bar gives 2400, which equals the real height, so bottom becomes 2400.
                windowRect = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(windowRect)
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    defaultDisplay.getRealSize(realSize)
                    val navigationBarHeight = calculator.getNavigationBarHeight(activity)
                    val extendedBottom = windowRect.bottom + navigationBarHeight
                    if (extendedBottom == realSize.y) {
                        windowRect.bottom = extendedBottom
                    } else {
                        val extendedRight = windowRect.right + navigationBarHeight
                        if (extendedRight == realSize.x) {
                            windowRect.right = extendedRight
                        }
                    }
                }
            } else {
                // Below SDK 24 the real display size is used with the origin at 0,0. If either
                // dimension is reported as zero, getRectSize is used instead.
                val defaultDisplay = activity.windowManager.defaultDisplay
                val realSize = Point()
                defaultDisplay.getRealSize(realSize)
                windowRect = Rect()
                if (realSize.x != 0 && realSize.y != 0) {
                    windowRect.right = realSize.x
                    windowRect.bottom = realSize.y
                } else {
                    defaultDisplay.getRectSize(windowRect)
                }
            }
            val windowLeft: Int = windowRect.left
            val windowTop: Int = windowRect.top
            val windowRight: Int = windowRect.right
            val windowBottom: Int = windowRect.bottom
            val windowBounds = Rect(windowLeft, windowTop, windowRight, windowBottom)

            val foldWidth = foldRight - foldLeft
            val foldHeight = foldBottom - foldTop

            // A fold separates the window only when it is not empty, spans the full width or the
            // full height, and does not cover the whole window. Example: in a 1080 by 2400 window,
            // bounds 0,1200,1080,1200 give width 1080 and height 0, which passes every test. A
            // fold 500 wide fails the span test and yields null.
            val isSeparating =
                !(foldWidth == 0 && foldHeight == 0) &&
                    (
                        foldWidth == windowBounds.width() ||
                            foldHeight == windowBounds.height()
                        ) &&
                    (
                        foldWidth >= windowBounds.width() ||
                            foldHeight >= windowBounds.height()
                        ) &&
                    !(
                        foldWidth == windowBounds.width() &&
                            foldHeight == windowBounds.height()
                        )

            if (!isSeparating) {
                return null
            }

            return FoldFeature(
                bounds = Bounds(fold.bounds),
                type = foldType,
                state = foldState
            )
        }

        /**
         * Non-folding features and any fold that mapFoldingFeature rejects are dropped, and the
         * remaining features keep the order of displayFeatures.
         */
        fun mapWindowLayoutInfo(
            activity: Activity,
            layoutInfo: WindowLayoutInfo
        ): WindowLayoutData {
            return WindowLayoutData(
                layoutInfo.displayFeatures.mapNotNull { displayFeature ->
                    when (displayFeature) {
                        is FoldingFeature -> mapFoldingFeature(activity, displayFeature)
                        else -> null
                    }
                }
            )
        }

    }

}
