package layout;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.payu.ui.model.widgets.RealignListener;
import com.payu.ui.model.widgets.Tooltip;

/**
 * Places the shared tooltip view in the container next to its anchor. On the first pre-draw, once
 * the tooltip's own size is known, it sizes and realigns it.
 */
public final class OverlayPositioner implements Runnable {

   public final Tooltip widget;
   public final ViewGroup container;

   public OverlayPositioner(final Tooltip widget, final ViewGroup container) {
      this.widget = widget;
      this.container = container;
   }

   @Override
   public void run() {
      // This stays empty, with every edge at 0, when there is no tooltip instance or no anchor.
      final Rect visibleFromRect = new Rect();
      final Tooltip instance = Tooltip.instance;
      if (instance != null) {
         final View rootView = instance.anchorView;
         if (rootView != null) {
            rootView.getGlobalVisibleRect(visibleFromRect);
         }
      }

      final Rect visibleRect = new Rect();
      final Point offset = new Point();

      container.getGlobalVisibleRect(visibleRect, offset);

      final int[] location = new int[2];
      final Tooltip instance2 = Tooltip.instance;
      if (instance2 != null) {
         final View rootView2 = instance2.anchorView;
         if (rootView2 != null) {
            rootView2.getLocationOnScreen(location);
         }
      }

      // Convert the location on screen to be relative
      // to the container, rather than relative to the
      // origin of the entire window
      visibleFromRect.left = location[0] - offset.x;
      visibleFromRect.right -= offset.x;
      visibleFromRect.top -= offset.y;
      visibleFromRect.bottom -= offset.y;
      final Tooltip instance3 = Tooltip.instance;
      container.addView(instance3 != null ? instance3.tooltipView : null,
         ViewGroup.LayoutParams.WRAP_CONTENT,
         ViewGroup.LayoutParams.WRAP_CONTENT);

      // Observes widget's own tooltip view, not the one read from Tooltip.instance.
      final ViewTreeObserver observer = widget.tooltipView.getViewTreeObserver();
      if (observer != null) {
         observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
               // Realign based on the full size of the overlay frame, which
               // we can get now that it has been laid out.
               final Tooltip.Holder.TooltipView widgetView = widget.tooltipView;
               final Rect visibleFrameRect = visibleFromRect;
               // anchorRect keeps the unclipped anchor bounds; only clippedRect is moved below.
               widgetView.anchorRect = new Rect(visibleFrameRect);

               final Rect clippedRect = new Rect(visibleFrameRect);
               widgetView.getGlobalVisibleRect(new Rect());

               final ViewGroup.LayoutParams layoutParams = widgetView.getLayoutParams();
               Tooltip.Position align = widgetView.position;
               boolean aligned = false;
               if (align == Tooltip.Position.LEFT && widgetView.getWidth() > clippedRect.left) {
                  // Shrinks to the room left of the anchor, less a 30 gap and the padding. Anchor
                  // left 200 and padding 10 give width 160.
                  layoutParams.width = clippedRect.left - 30 - widgetView.padding;
                  aligned = true;
               } else if (widgetView.position == Tooltip.Position.RIGHT
                  && clippedRect.right + widgetView.getWidth() > container.getWidth()) {
                  // Same for the room on the right. Container 1080, anchor right 900 and padding
                  // 10 give 140.
                  layoutParams.width =
                     container.getWidth() - clippedRect.right - 30 - widgetView.padding;
                  aligned = true;
               } else if (widgetView.position == Tooltip.Position.TOP
                  || widgetView.position == Tooltip.Position.BOTTOM) {
                  // In case the widget is too close to the left or right edge, try to realign.
                  int leftEdge = clippedRect.left;
                  int rightEdge = clippedRect.right;
                  if (clippedRect.centerX() + widgetView.getWidth() / 2.0f > container.getWidth()) {
                     // Overflow past the right edge. Centre 1000, width 300 and container 1080
                     // shift both edges left by 70.
                     final int newLeftEdge = (int) (clippedRect.centerX()
                        + widgetView.getWidth() / 2.0f - container.getWidth());
                     leftEdge = leftEdge - newLeftEdge;
                     rightEdge = rightEdge - newLeftEdge;
                     widgetView.setAlign(Tooltip.Align.CENTER);
                     aligned = true;
                  } else if (clippedRect.centerX() - widgetView.getWidth() / 2.0f < 0) {
                     // Overflow past the left edge. Centre 100 and width 300 shift both edges
                     // right by 50.
                     final int newLeftEdge = (int) (-(clippedRect.centerX()
                        - widgetView.getWidth() / 2.0f));
                     leftEdge = leftEdge + newLeftEdge;
                     rightEdge = rightEdge + newLeftEdge;
                     widgetView.setAlign(Tooltip.Align.CENTER);
                     aligned = true;
                  }
                  if (rightEdge > container.getWidth()) {
                     // Put it all the way to the right but within
                     // bounds if the content is too big.
                     rightEdge = container.getWidth();
                  }
                  if (leftEdge < 0) {
                     // Put it all the way to the left but within
                     // bounds if the content is too big.
                     leftEdge = 0;
                  }
                  clippedRect.left = leftEdge;
                  clippedRect.right = rightEdge;
               }
               widgetView.setLayoutParams(layoutParams);
               widgetView.postInvalidate();
               if (!aligned) {
                  // Neither resized nor recentred: realign right away.
                  widgetView.realign(clippedRect);
               } else {
                  // Resized or recentred: realign only
                  // after the size has changed.
                  widgetView.getViewTreeObserver().addOnPreDrawListener(
                     new RealignListener(widgetView, clippedRect));
               }
               final ViewTreeObserver observer =
                  widget.tooltipView.getViewTreeObserver();
               if (observer != null) {
                  // Removed after the first pass so this adjustment runs once.
                  observer.removeOnPreDrawListener(this);
               }
               // Returning false cancels this frame, so the tooltip is not drawn before its new
               // size and position apply.
               return false;
            }
         });
      }
   }
}
