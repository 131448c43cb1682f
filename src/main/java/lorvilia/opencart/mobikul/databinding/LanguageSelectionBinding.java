/*
 * Holds typed references to the language-choice screen's controls: two radio buttons, a background
 * image, a continue button, their container and a progress bar. It also declares two bindable
 * properties, loading and language. A concrete subclass passes the six views to the constructor
 * and implements the setters for the two properties.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import lorvilia.opencart.mobikul.adapter.HomeAdapter;

public abstract class LanguageSelectionBinding extends ViewDataBinding {
  public final AppCompatRadioButton arabicRadio;

  public final ImageView backgroundImage;

  public final MaterialButton continueButton;

  public final AppCompatRadioButton englishRadio;

  public final LinearLayout languageContainer;

  public final ProgressBar progressBar;

  /**
   * Declared as boxed Boolean, so it can hold null as well as true or false. Marking it bindable
   * gives it the BR.loading id that the subclass's setVariable matches.
   */
  @Bindable
  protected Boolean loading;

  /**
   * Typed as HomeAdapter. Its bindable id BR.language is the second key the subclass's setVariable
   * accepts.
   */
  @Bindable
  protected HomeAdapter language;

  protected LanguageSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton arabicRadio, ImageView backgroundImage, MaterialButton continueButton,
      AppCompatRadioButton englishRadio, LinearLayout languageContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicRadio = arabicRadio;
    this.backgroundImage = backgroundImage;
    this.continueButton = continueButton;
    this.englishRadio = englishRadio;
    this.languageContainer = languageContainer;
    this.progressBar = progressBar;
  }
}
