/*
 * Binds the intro screen and turns its three clickable views into indexed callbacks that drive
 * IntroActivity. The constructor maps eight slots, clears view tags, creates one
 * IndexedClickListener per index and schedules a rebind. executeBindings attaches those listeners
 * only when bit 1 is dirty, which invalidateAll sets. setHandler stores the activity callback, and
 * handle reads it at click time, so changing it needs no reattaching. handle sends indexes 1 and 2
 * to leaving the intro for the landing screen, and index 3 to paging through the slides.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.login.listeners.IndexedClickListener;

import com.pelnonor.R;
import com.pelnonor.intro.IntroActivity;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.landing.LandingActivity;

import java.util.Objects;

public class IntroBinding2 extends IntroBinding implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    public static final SparseIntArray idToIndex;

    static  {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.mainLogo, 4);
        idToIndex.put(R.id.viewPager, 5);
        idToIndex.put(R.id.layoutDots, 6);
        idToIndex.put(R.id.content_frame_intro, 7);
    }

    public long pendingFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener nextPageListener;
    @Nullable
    public final android.view.View.OnClickListener skipListener;
    @Nullable
    public final android.view.View.OnClickListener finishListener;

    public IntroBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
                        IntroBinding2.idToIndex));
    }

    private IntroBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Slot 0 is the root layout; the superclass does not receive it, so its tag is cleared
        // below through a direct cast.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (AppCompatTextView) bindings[1],
                (LinearLayout) bindings[6], (AppCompatImageView) bindings[4], (ImageView) bindings[3],
                (AppCompatButton) bindings[2], (ViewPager) bindings[5]);
        skipText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        backImage.setTag(null);
        nextButton.setTag(null);
        setRootTag(root);
        // Each listener carries the index that handle switches on: 3 pages forward, 1 is skip and
        // 2 is finish.
        nextPageListener = new IndexedClickListener(this, 3);
        skipListener = new IndexedClickListener(this, 1);
        finishListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 makes executeBindings attach the click listeners; bit 0, set by
            // setHandler, does not.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((IntroActivity.BindingCallback) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable IntroActivity.BindingCallback Handler) {
        this.introHandler = Handler;
        synchronized(this) {
            // Bit 0 records the new handler, but executeBindings ignores it; handle reads
            // introHandler on every click instead.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        if ((dirtyFlags & (1L << 1)) != 0L) {
            // The back image gets the page-forward listener and the next button the finish
            // listener, so their clicks reach handle as index 3 and 2.
            this.skipText.setOnClickListener(this.skipListener);
            this.backImage.setOnClickListener(this.nextPageListener);
            this.nextButton.setOnClickListener(this.finishListener);
        }
    }

    @Override
    public final void handle(int index, View v) {
        switch(index) {
            // Skip leaves the intro the same way finish does.
            case 1: {
                IntroActivity.BindingCallback handler = this.introHandler;
                // A null handler makes every case do nothing, so clicks before setHandler have no
                // effect.
                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    Objects.requireNonNull(handler);
                    // Clears the intro flag on the activity's view model before navigating.
                    // finishAffinity then closes this activity and those below it in the task with
                    // the same affinity, so back does not return to the intro.
                    handler.activity.getViewModel().setShowIntro(false);
                    IntroActivity activity = handler.activity;
                    Objects.requireNonNull(activity);
                    activity.startActivity(new Intent(activity, LandingActivity.class));
                    activity.finishAffinity();
                }
                break;
            }
            case 2: {
                IntroActivity.BindingCallback handler = this.introHandler;
                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.activity.getViewModel().setShowIntro(false);
                    IntroActivity activity = handler.activity;
                    Objects.requireNonNull(activity);
                    activity.startActivity(new Intent(activity, LandingActivity.class));
                    activity.finishAffinity();
                }
                break;
            }
            case 3: {
                IntroActivity.BindingCallback handler = this.introHandler;
                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    // current is the index of the page after the one shown; for example, showing
                    // page 1 of 3 gives current 2.
                    int current = handler.activity.binding.pager.getCurrentItem()+1;
                    PagerAdapter adapter = handler.activity.binding.pager.getAdapter();
                    if (current < (adapter != null ? adapter.getCount() : 0)) {
                        // move to next screen
                        handler.activity.currentSlide = current;
                        handler.activity.binding.pager.setCurrentItem(current);
                    } else {
                        // Reached when current is not below the count. With 3 pages and page 2
                        // shown, current is 3, which equals the count, so the pager wraps to page
                        // 0. With no adapter the count is 0 and current is at least 1, so nothing
                        // happens.
                        PagerAdapter lastAdapter = handler.activity.binding.pager.getAdapter();
                        if (current == (lastAdapter != null ? lastAdapter.getCount() : 0)) {
                            // Resets the tracked slide together with the pager, so both point at
                            // page 0.
                            handler.activity.currentSlide = 0;
                            handler.activity.binding.pager.setCurrentItem(0);
                        }
                    }
                }
                break;
            }
        }
    }
}
