/*
 * Abstract data-binding holder for a panel with a title, a subtitle and an action button inside a
 * constraint layout. A generated subclass passes in the inflated views. The constructor hands the
 * binding component, root and local-field count to ViewDataBinding and keeps four of those views
 * in public final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {
        public ActionPanelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ,androidx.appcompat.widget.AppCompatTextView titleText
        ,androidx.appcompat.widget.AppCompatTextView subtitleText1
        ,androidx.appcompat.widget.AppCompatTextView subtitleText
        ,androidx.appcompat.widget.AppCompatButton actionButton
        ) {
        // The super call must come first; the fields are final, so each is set exactly once here
        // and cannot be pointed at another view later.
        super(_bindingComponent, _root, _localFieldCount);
                this.rootLayout = rootLayout;
                this.titleText = titleText;
                this.subtitleText = subtitleText;
                this.actionButton = actionButton;
        }

            public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
            public final androidx.appcompat.widget.AppCompatTextView titleText;
                    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
            public final androidx.appcompat.widget.AppCompatButton actionButton;
}
