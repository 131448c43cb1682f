/*
 * Hosts one language's general product form: it inflates the layout, binds a fresh GeneralReqModel
 * tagged with the language id and, if a ProductDescription was handed in, copies its text fields
 * into that model once the view exists. Calls must come in order: setId before onCreateView, since
 * ID is lateinit and read there, and setProductDescription before onViewCreated for the form to be
 * pre-filled. The binding property can be read only after onCreateView has run, or the lateinit
 * access throws.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.ProductDescription
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalRequestModel.GeneralReqModel
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductFormBinding as FragmentGeneralBinding

class GeneralFragment:Fragment() {

    var position=0
    private lateinit var fragmentGeneralBinding: FragmentGeneralBinding
    lateinit var ID:String
    private var productDescription:ProductDescription?=null

    val binding:FragmentGeneralBinding
    get() = fragmentGeneralBinding

    private lateinit var mData:GeneralReqModel

    fun setProductDescription(productDesc: ProductDescription) {
        productDescription = productDesc
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentGeneralBinding = FragmentGeneralBinding.inflate(LayoutInflater.from(context), container, false)
        mData= GeneralReqModel()
        fragmentGeneralBinding.formData = mData
        // Reading ID here throws UninitializedPropertyAccessException if setId was not called
        // before the view was created.
        mData.languageId=ID
        return fragmentGeneralBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fill the form from an existing product description, if one was given
        if (productDescription != null)
        {
            with(mData){
                // Each field is unwrapped with !!, so description, name, meta_title,
                // meta_description, meta_keyword and tag must all be non-null or this block
                // throws.
                this.setDescription(productDescription?.description!!)

                this.setName(productDescription?.name!!)
                this.metaTitle = productDescription?.meta_title!!
                this.setMetaDescription(productDescription?.meta_description!!)
                this.metaKeyword = productDescription?.meta_keyword!!
                this.setTag(productDescription?.tag!!)
            }
            // Assigning formData again makes the binding show the values just copied into the
            // model.
            fragmentGeneralBinding.formData  = mData
        }
    }

    fun setId(id: String) {
        this.ID=id
        Log.d("LanguageId","------->"+ID)
    }
}
