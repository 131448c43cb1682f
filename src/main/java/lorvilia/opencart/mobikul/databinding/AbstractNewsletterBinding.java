/*
 * Holds final references to the views of a newsletter subscription screen: an app bar, a heading,
 * a yes/no radio pair inside a RadioGroup, a save button, a progress bar, a CardView and the
 * containers. A subclass supplies them once through the protected constructor, and they are read
 * through the public fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractNewsletterBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * Holds yesRadio and noRadio, so the group lets only one of them be checked at a time.
     */
    public final RadioGroup subscriptionGroup;
    public final RelativeLayout rootContainer;
    public final LinearLayout newsletterContainer;
    public final TextView newsletterHeading;
    public final ProgressBar progressBar;
    public final RadioButton noRadio;
    public final Button saveButton;
    public final View toolbarView;
    public final CardView dividerCard;
    public final RadioButton yesRadio;

    /**
     * The views are matched by position. noRadio comes before yesRadio in this list, and because
     * both are RadioButtons, mixing them up compiles without error but reverses the answer read
     * from the fields.
     */
    protected AbstractNewsletterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , RadioGroup subscriptionGroup
            , RelativeLayout rootContainer
            , LinearLayout newsletterContainer
            , TextView newsletterHeading
            , ProgressBar progressBar
            , RadioButton noRadio
            , Button saveButton
            , View toolbarView
            , CardView dividerCard
            , RadioButton yesRadio
    ){
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.subscriptionGroup = subscriptionGroup;
        this.rootContainer = rootContainer;
        this.newsletterContainer = newsletterContainer;
        this.newsletterHeading = newsletterHeading;
        this.progressBar = progressBar;
        this.noRadio = noRadio;
        this.saveButton = saveButton;
        this.toolbarView = toolbarView;
        this.dividerCard = dividerCard;
        this.yesRadio = yesRadio;
    }
}
