/*
 * Holds a ProductDetail handed in from outside and renders its HTML description in a full-height
 * bottom sheet. onCreateView builds the toolbar with a close icon and title, then renders the
 * description, and onStart stretches the sheet to the full screen height.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.databinding.BottomSheetBinding
import lorvilia.opencart.mobikul.model.getProduct.ProductDetail

/**
 * Shows the product description as HTML in a bottom sheet. setProductDetail must be called
 * before it is shown, or the error text appears.
 */
class ProductDetailBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding : BottomSheetBinding
    private var productDetail: ProductDetail? = null
    private fun showDescription() {
        // The description is rendered only when it is longer than one character; a null
        // description, or one with a length of 0 or 1, shows the error text instead.
        if (productDetail?.description != null && productDetail?.description?.length!! > 1) {
            // The HTML is loaded with no base URL and no history URL, as UTF-8 text/html.
            binding.webView.loadDataWithBaseURL(null, productDetail?.description, "text/html", "utf-8", null)
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
    }

    fun setProductDetail(data: ProductDetail) {
        productDetail = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The loader is hidden only when the host is ViewProductSimple, which is then cast to
        // BaseActivity.
        if (isAdded && activity is ViewProductSimple) {
            (activity as BaseActivity).hideLoader()
        }
        binding = BottomSheetBinding.inflate(LayoutInflater.from(activity), container, false)
        val context = activity?.applicationContext
        // context!! throws if the fragment is not attached to an activity.
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(context!!, R.drawable.cross)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        binding.toolbar.title = activity?.getString(R.string.description)
        showDescription()
        return binding.root
    }

    override fun onStart() {
        // The support library's design_bottom_sheet frame is found in the dialog, and its height
        // is set to MATCH_PARENT before super.onStart() runs.
        val sheet = dialog!!.findViewById(R.id.design_bottom_sheet) as FrameLayout
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.onStart()
    }
}
