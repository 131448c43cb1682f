/*
 * Holds a layout of many views, forty references to buttons, text inputs, labels, cards, layouts,
 * a list, a scroll view and a progress bar, plus one bindable CartHandler2 variable. A concrete
 * subclass maps the inflated tree, passes each located view to the constructor, and implements
 * setHandler so that handler changes reach its bindings. Every reference is final, so each one
 * stays fixed for the life of the binding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The bindable handler field has no m prefix here, so subclasses refer to it by the name handler.
 */
public abstract class FormBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected lorvilia.opencart.mobikul.handlers.CartHandler2 handler;
  // views
  public final Button submitButton;
  public final ImageView logoImage;
  public final TextView titleText;
  /**
   * Typed as the design library's AppBarLayout, so its own methods such as setExpanded can be
   * called without a cast.
   */
  public final android.support.design.widget.AppBarLayout appBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final TextView subtitleText;
  /**
   * One of three CardView references, together with infoCard and summaryCard.
   */
  public final android.support.v7.widget.CardView cardView;
  public final EditText searchInput;
  public final Button continueButton;
  public final Button cancelButton;
  public final EditText nameInput;
  public final TextView messageText;
  public final TextView errorText;
  public final Button loginButton;
  public final TextView hintText;
  public final TextView labelText;
  public final LinearLayout contentLayout;
  public final LinearLayout footerLayout;
  public final LinearLayout headerLayout;
  public final LinearLayout bodyLayout;
  public final LinearLayout actionsLayout;
  public final LinearLayout sectionLayout;
  public final LinearLayout rowLayout;
  public final ProgressBar progressBar;
  public final RelativeLayout overlayLayout;
  public final TextView counterText;
  /**
   * Typed as MaterialButton rather than Button, unlike the other buttons here, so its
   * Material-specific setters can be reached directly.
   */
  public final android.support.design.button.MaterialButton primaryButton;
  public final Button secondaryButton;
  public final android.support.v7.widget.CardView infoCard;
  public final LinearLayout detailsLayout;
  public final EditText emailInput;
  public final TextView priceText;
  public final TextView totalText;
  public final ScrollView scrollView;
  public final LinearLayout listLayout;
  public final RelativeLayout toolbarLayout;
  /**
   * Held as a plain View, so only View methods are available through it without a cast.
   */
  public final View divider;
  public final TextView captionText;
  public final android.support.v7.widget.CardView summaryCard;
  public final EditText noteInput;

  /**
   * The subclass must pass the located views in exactly this parameter order. A mismatch still
   * compiles whenever the types agree and silently swaps references, for example between two
   * TextViews such as titleText and subtitleText.
   */
  protected FormBinding(final android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , Button submitButton
      , ImageView logoImage
      , TextView titleText
      , android.support.design.widget.AppBarLayout appBar
      , android.support.v7.widget.RecyclerView recyclerView
      , TextView subtitleText
      , android.support.v7.widget.CardView cardView
      , EditText searchInput
      , Button continueButton
      , Button cancelButton
      , EditText nameInput
      , TextView messageText
      , TextView errorText
      , Button loginButton
      , TextView hintText
      , TextView labelText
      , LinearLayout contentLayout
      , LinearLayout footerLayout
      , LinearLayout headerLayout
      , LinearLayout bodyLayout
      , LinearLayout actionsLayout
      , LinearLayout sectionLayout
      , LinearLayout rowLayout
      , ProgressBar progressBar
      , RelativeLayout overlayLayout
      , TextView counterText
      , android.support.design.button.MaterialButton primaryButton
      , Button secondaryButton
      , android.support.v7.widget.CardView infoCard
      , LinearLayout detailsLayout
      , EditText emailInput
      , TextView priceText
      , TextView totalText
      , ScrollView scrollView
      , LinearLayout listLayout
      , RelativeLayout toolbarLayout
      , View divider
      , TextView captionText
      , android.support.v7.widget.CardView summaryCard
      , EditText noteInput
      ) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    // Each view is stored exactly as given; a null argument leaves that reference null for the
    // binding's whole lifetime.
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.searchInput = searchInput;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.messageText = messageText;
    this.errorText = errorText;
    this.loginButton = loginButton;
    this.hintText = hintText;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.actionsLayout = actionsLayout;
    this.sectionLayout = sectionLayout;
    this.rowLayout = rowLayout;
    this.progressBar = progressBar;
    this.overlayLayout = overlayLayout;
    this.counterText = counterText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.infoCard = infoCard;
    this.detailsLayout = detailsLayout;
    this.emailInput = emailInput;
    this.priceText = priceText;
    this.totalText = totalText;
    this.scrollView = scrollView;
    this.listLayout = listLayout;
    this.toolbarLayout = toolbarLayout;
    this.divider = divider;
    this.captionText = captionText;
    this.summaryCard = summaryCard;
    this.noteInput = noteInput;
  }

  // variable setters
  public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.CartHandler2 Handler);
}
