/*
 * Two-way binds the general form of one language to the GeneralReqModel in formData. setFormData
 * marks bit 0x1 dirty and requests a rebind. executeBindings then copies the model's six texts
 * into the six edit fields. Edits flow back through one TextWatcher per field, installed by watch
 * in the constructor, which writes into whatever model formData holds at that moment. Changes made
 * inside the model never schedule a refresh by themselves.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalRequestModel.GeneralReqModel;

/**
 * Binds fragment_general, the general form of one language: each field shows its value of
 * formData and writes what is typed back into it (two-way).
 */
public class AddProductFormBinding extends GeneralInfoBinding {

    /**
     * The same view as the parent's nameEdit under another name; watch index 0 writes its text to
     * the model's name.
     */
    @NonNull
    public final EditText productEdt;
    @NonNull
    public final TextView productNameLabel;
    @NonNull
    public final EditText metaTitleEdt;
    @NonNull
    public final EditText metaDescriptionEdt;
    @NonNull
    public final EditText metaKeywordEdt;
    @NonNull
    public final EditText tagEdt;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public AddProductFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private AddProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (EditText) bindings[4], (TextView) bindings[5]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        productEdt = nameEdit;
        productNameLabel = titleText;
        metaTitleEdt = (EditText) bindings[6];
        metaDescriptionEdt = (EditText) bindings[7];
        metaKeywordEdt = (EditText) bindings[8];
        tagEdt = (EditText) bindings[9];
        setRootTag(root);
        // Each index picks the setter in afterTextChanged: 0 name, 1 description, 2 meta title, 3
        // meta description, 4 meta keyword, and any other the tag, so these calls and that switch
        // must stay in step.
        watch(productEdt, 0);
        watch(descriptionEdit, 1);
        watch(metaTitleEdt, 2);
        watch(metaDescriptionEdt, 3);
        watch(metaKeywordEdt, 4);
        watch(tagEdt, 5);
        // This is the first bind; with formData still null it only clears the flags.
        invalidateAll();
    }

    public static AddProductFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_general, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /** Writes what is typed in field into formData. */
    private void watch(EditText field, final int which) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read on each edit, so text typed while formData is null is stored nowhere and is
                // not replayed when a model arrives later.
                GeneralReqModel data = formData;
                if (data == null) {
                    return;
                }
                String text = s.toString();
                switch (which) {
                    case 0:
                        data.setName(text);
                        break;
                    case 1:
                        data.setDescription(text);
                        break;
                    case 2:
                        data.setMetaTitle(text);
                        break;
                    case 3:
                        data.setMetaDescription(text);
                        break;
                    case 4:
                        data.setMetaKeyword(text);
                        break;
                    default:
                        data.setTag(text);
                        break;
                }
            }
        });
    }

    @Override
    public void setFormData(@Nullable GeneralReqModel formData) {
        // Stores the model before marking the binding dirty so the scheduled pass reads it; a null
        // model leaves the fields showing their last text.
        this.formData = formData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every field, so calling setters on the model in code does not update the
     * views; call setFormData or invalidateAll afterwards.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before formData is read, so a setFormData that arrives during this pass
            // re-marks the binding and gets its own pass.
            dirtyFlags = 0;
        }
        GeneralReqModel data = formData;
        if (data == null) {
            return;
        }
        // TextViewBindingAdapter.setText skips a field whose text already has the same contents,
        // which keeps the cursor in place. Where it does set text, that field's watcher fires and
        // writes the same value back into formData.
        setIfChanged(productEdt, data.getName());
        setIfChanged(descriptionEdit, data.getDescription());
        setIfChanged(metaTitleEdt, data.getMetaTitle());
        setIfChanged(metaDescriptionEdt, data.getMetaDescription());
        setIfChanged(metaKeywordEdt, data.getMetaKeyword());
        setIfChanged(tagEdt, data.getTag());
    }

    private static void setIfChanged(EditText field, String value) {
        TextViewBindingAdapter.setText(field, value);
    }
}
