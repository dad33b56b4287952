/*
 * Abstract binding for the activity_intro layout. It keeps the skip text, page dots, back image,
 * next button and pager as fields and holds a handler in introHandler. A static inflate helper
 * creates it, and a generated subclass implements setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnonor.intro.IntroActivity;

public abstract class IntroBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView skipText;
    public final LinearLayout dotsLayout;
    public final ImageView backImage;
    public final AppCompatButton nextButton;
    public final ViewPager pager;

    /**
     * Not final, unlike the view fields, so it can be reassigned after construction; it starts as
     * null.
     */
    public IntroActivity.BindingCallback introHandler;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IntroBinding(final Object bindingComponent, final View root, final int flag, final FrameLayout frameLayout, final
    AppCompatTextView skipText, final LinearLayout dotsLayout, final AppCompatImageView iconImage,
                           final ImageView backImage,
                           final AppCompatButton nextButton, final ViewPager pager) {
        super(bindingComponent, root, flag);
        this.skipText = skipText;
        this.dotsLayout = dotsLayout;
        this.backImage = backImage;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    public abstract void setHandler(IntroActivity.BindingCallback Handler);

    /**
     * Inflates with no parent, without attaching and with a null binding component. The caller
     * must add the returned root view to a window or container itself.
     */
    public static IntroBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<IntroBinding>inflateInternal(inflater, com.pelnonor.R.layout.activity_intro, null, false, null);
    }
}
