/*
 * Gives typed access to the views of the guest form layout, R.layout.fragment_guest, and declares
 * two bindable variables: an AddressViewModel and an AddressClickHandler. A subclass finds every
 * view and passes it to the protected constructor, which stores each reference once in a public
 * final field; callers then read the fields directly. Instances come from the static inflate
 * methods, which hand the work to DataBindingUtil. The variables are set afterwards through
 * setViewModel and setHandler, whose bodies live in the subclass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.AddressClickHandler;
import lorvilia.opencart.mobikul.model.AddressViewModel;

/**
 * Abstract because finding the views and handling the two variables belong to a subclass; this
 * class only stores references and offers inflation.
 */
public abstract class GuestBinding extends ViewDataBinding {
    /**
     * All view fields are final and marked NonNull, so the subclass is expected to supply a view
     * for each, and none can be reassigned after construction.
     */
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout1;
    @NonNull
    public final android.widget.EditText editText1;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout2;
    @NonNull
    public final android.widget.EditText editText2;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout3;
    @NonNull
    public final android.widget.EditText editText3;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout4;
    @NonNull
    public final android.widget.EditText editText4;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout5;
    @NonNull
    public final android.widget.EditText editText5;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final android.support.design.button.MaterialButton materialButton1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout6;
    @NonNull
    public final android.widget.EditText editText6;
    @NonNull
    public final android.widget.Spinner spinner1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.EditText editText7;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout7;
    @NonNull
    public final android.widget.EditText editText8;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout8;
    @NonNull
    public final android.widget.EditText editText9;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout9;
    @NonNull
    public final android.widget.RadioGroup radioGroup1;
    @NonNull
    public final android.widget.RadioGroup radioGroup2;
    @NonNull
    public final android.widget.EditText editText10;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout10;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final android.widget.RadioButton radioButton2;
    @NonNull
    public final android.widget.EditText editText11;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout11;
    @NonNull
    public final android.widget.ProgressBar progressBar1;
    @NonNull
    public final android.widget.Button button1;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.ScrollView scrollView1;
    @NonNull
    public final android.widget.CheckBox checkBox1;
    @NonNull
    public final android.widget.Spinner spinner2;
    @NonNull
    public final android.widget.CheckBox checkBox2;
    @NonNull
    public final android.widget.EditText editText12;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayout12;
    @NonNull
    public final android.widget.RadioButton radioButton3;
    @NonNull
    public final android.widget.RadioButton radioButton4;
    /**
     * Protected so that the subclass's setViewModel can store the value; the Bindable mark exposes
     * it as a bindable property of this binding.
     */
    @Bindable
    protected AddressViewModel mViewModel;
    /**
     * Held the same way as mViewModel and filled through setHandler; null is allowed because the
     * setter's parameter is Nullable.
     */
    @Bindable
    protected AddressClickHandler mHandler;


    /**
     * Arguments are positional and many share a type, so swapping two TextInputLayout or EditText
     * arguments compiles yet wires a field to the wrong view. The order also shifts partway
     * through. Up to 6, each inputLayoutN precedes editTextN. From 7 on, editTextN precedes
     * inputLayoutN, as in editText7 then inputLayout7.
     */
    protected GuestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout1, EditText editText1, TextInputLayout inputLayout2, EditText editText2, TextInputLayout inputLayout3, EditText editText3, TextInputLayout inputLayout4, EditText editText4, TextInputLayout inputLayout5, EditText editText5, TextView textView1, LinearLayout linearLayout1, MaterialButton materialButton1, ImageView imageView1, TextInputLayout inputLayout6, EditText editText6, Spinner spinner1, TextView textView2, EditText editText7, TextInputLayout inputLayout7, EditText editText8, TextInputLayout inputLayout8, EditText editText9, TextInputLayout inputLayout9, RadioGroup radioGroup1, RadioGroup radioGroup2, EditText editText10, TextInputLayout inputLayout10, LinearLayout linearLayout2, RadioButton radioButton1, RadioButton radioButton2, EditText editText11, LinearLayout linearLayout3, TextInputLayout inputLayout11, ProgressBar progressBar1, Button button1, TextView textView3, ScrollView scrollView1, CheckBox checkBox1, Spinner spinner2, CheckBox checkBox2, EditText editText12, TextInputLayout inputLayout12, RadioButton radioButton3, RadioButton radioButton4) {
        // Must run first, as Java requires; localFieldCount is passed on unchanged to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one constructor argument into the field of the same name, in
        // declaration order.
        this.inputLayout1 = inputLayout1;
        this.editText1 = editText1;
        this.inputLayout2 = inputLayout2;
        this.editText2 = editText2;
        this.inputLayout3 = inputLayout3;
        this.editText3 = editText3;
        this.inputLayout4 = inputLayout4;
        this.editText4 = editText4;
        this.inputLayout5 = inputLayout5;
        this.editText5 = editText5;
        this.textView1 = textView1;
        this.linearLayout1 = linearLayout1;
        this.materialButton1 = materialButton1;
        this.imageView1 = imageView1;
        this.inputLayout6 = inputLayout6;
        this.editText6 = editText6;
        this.spinner1 = spinner1;
        this.textView2 = textView2;
        this.editText7 = editText7;
        this.inputLayout7 = inputLayout7;
        this.editText8 = editText8;
        this.inputLayout8 = inputLayout8;
        this.editText9 = editText9;
        this.inputLayout9 = inputLayout9;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.editText10 = editText10;
        this.inputLayout10 = inputLayout10;
        this.linearLayout2 = linearLayout2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.editText11 = editText11;
        this.linearLayout3 = linearLayout3;
        this.inputLayout11 = inputLayout11;
        this.progressBar1 = progressBar1;
        this.button1 = button1;
        this.textView3 = textView3;
        this.scrollView1 = scrollView1;
        this.checkBox1 = checkBox1;
        this.spinner2 = spinner2;
        this.checkBox2 = checkBox2;
        this.editText12 = editText12;
        this.inputLayout12 = inputLayout12;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
    }

    /**
     * Convenience overload that fills in DataBindingUtil's default component, which is null unless
     * the app has installed one.
     */
    public static GuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true adds the inflated view to root. root may be null, in which case
     * nothing is attached and no layout params from a parent are applied.
     */
    public static GuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast to GuestBinding, so the fragment_guest layout must produce
        // a subclass of this type, or a ClassCastException results.
        return (GuestBinding) DataBindingUtil.<GuestBinding>inflate(inflater, R.layout.fragment_guest, root, attachToRoot, bindingComponent);
    }

    /**
     * Implemented in the subclass; the signature accepts a null model.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * Likewise implemented in the subclass and accepting null; nothing here fixes the order of the
     * two setter calls.
     */
    public abstract void setHandler(@Nullable AddressClickHandler handler);

}
