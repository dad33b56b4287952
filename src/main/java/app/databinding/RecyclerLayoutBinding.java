package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for a layout with download and share icons, a title and a history list. Only some
 * constructor views are kept as fields; the prepared layout argument is accepted but not stored.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  /**
   * Layout root index in the bindings array.
   */
  public static final int PARENT_ID = 0;

  public final AppCompatImageView downloadButton;

  public final AppCompatImageView shareButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView historyList;

  public final AppCompatTextView titleText;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadButton, AppCompatImageView shareButton,
      ConstraintLayout preparedLayout, ConstraintLayout rootLayout, RecyclerView historyList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
    this.historyList = historyList;
    this.titleText = titleText;
  }
}
