/*
 * Abstract binding for the response activity's layout. After the base arguments, the constructor
 * takes fifteen views and keeps thirteen as public final fields, including two RecyclerView lists,
 * the status and info images, and the amount and card-name texts. The toolbar is held as a nested
 * binding object rather than a view. The activity's action handler sits in listener and is
 * supplied through setListener, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

public abstract class HdfcResponseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HdfcResponseActivity.ActionHandler listener;

  public final AppCompatTextView headingText;

  public final RecyclerView cardList;

  /**
   * Holds another binding object, not a view, so the toolbar's own views are reached through it.
   */
  public final ImageLayoutBinding2 toolbar;

  public final AppCompatButton submitButton;

  public final AppCompatImageView backImage;

  public final AppCompatImageView statusImage;

  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView infoImage;

  public final AppCompatTextView cardNameText;

  public final AppCompatTextView amountText;

  public final RecyclerView transactionList;

  public final AppCompatTextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * headerLayout and descText are taken only so the arguments line up with the layout order;
   * neither is stored, so they can't be reached through this binding.
   */
  public HdfcResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headingText, RecyclerView cardList, ImageLayoutBinding2 toolbar,
      AppCompatButton submitButton, RelativeLayout headerLayout, AppCompatImageView backImage,
      AppCompatImageView statusImage, AppCompatTextView titleText, ConstraintLayout contentLayout,
      AppCompatImageView infoImage, AppCompatTextView cardNameText, AppCompatTextView descText,
      AppCompatTextView amountText, RecyclerView transactionList, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.cardList = cardList;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.backImage = backImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.infoImage = infoImage;
    this.cardNameText = cardNameText;
    this.amountText = amountText;
    this.transactionList = transactionList;
    this.footerText = footerText;
  }

  public abstract void setListener(HdfcResponseActivity.ActionHandler listener);
}
