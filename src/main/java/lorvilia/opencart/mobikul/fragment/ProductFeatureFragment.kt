/*
 * Shows a product's attribute groups in a bottom sheet that opens at full height. The caller hands
 * over the product through setProductDetail before the sheet is shown. onCreateView then inflates
 * the layout, sets the toolbar's close button and title, and passes the product to
 * populateFeatures. populateFeatures adds either a list of feature groups or a message to the
 * layout's container. onStart stretches the sheet's frame to fill the screen.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.util.ArrayList
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.adapter.FeatureAdapter
import lorvilia.opencart.mobikul.data.FeaturedItem
import lorvilia.opencart.mobikul.databinding.FeatureDetailBinding
import lorvilia.opencart.mobikul.model.getProduct.ProductDetail

/**
 * A simple [BottomSheetDialogFragment] fragment to expand the Product Features list.
 */
class ProductFeatureFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FeatureDetailBinding
    /**
     * Set only through setProductDetail and never saved to a Bundle; if it is still null when the
     * view is created, populateFeatures is skipped and the container stays empty.
     */
    private var productDetail: ProductDetail? = null

    /**
     * Builds one FeaturedItem per attribute group, so a group with two attributes yields its group
     * name, a list of two names and a list of two texts; all items are shown in a new vertical
     * RecyclerView. A null group list, attribute list, name or text throws through the !!
     * operators instead of being skipped.
     */
    private fun populateFeatures(product: ProductDetail){
        // The binding's recyclerView is used only as a parent ViewGroup here; the list itself is
        // created in code and added into it.
        val container = binding.recyclerView

        // Check if the product has any attribute groups.
        if(product.attributeGroups!!.size != 0) {

            val recyclerView = RecyclerView(activity!!)
            val feature: ArrayList<FeaturedItem> = ArrayList<FeaturedItem>()
            for(groupIndex in product.attributeGroups!!.indices) {

                val names = ArrayList<String>()
                val texts = ArrayList<String>()

                for(attrIndex in product.attributeGroups!![groupIndex].attribute!!.indices)
                {
                    // Both lists are filled in one loop, so names[attrIndex] and texts[attrIndex]
                    // always come from the same attribute.
                    names.add(product.attributeGroups!![groupIndex].attribute!![attrIndex].name!!)
                    texts.add(product.attributeGroups!![groupIndex].attribute!![attrIndex].text!!)
                }

                feature.add(FeaturedItem(product.attributeGroups!![groupIndex].name, names, texts))

            }

            recyclerView.adapter = FeatureAdapter(activity!!, feature)
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
            container.addView(recyclerView)

        } else {
            // Show simple text view if no attributes available.
            val textView = TextView(activity)
            textView.text = activity!!.resources.getString(R.string.no_feature_available)
            textView.setTextColor(ContextCompat.getColor(activity!!, R.color.gray))
            textView.textSize = 16f
            textView.setPadding(20, 20, 20, 20)
            textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            textView.gravity = 4

            container.addView(textView)
        }
    }

    /**
     * Must be called before onCreateView runs, because the product is read only there.
     */
    fun setProductDetail(data: ProductDetail) {
        productDetail = data
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FeatureDetailBinding.inflate(inflater, container, false)

        binding.toolbar.navigationIcon = ContextCompat.getDrawable(activity?.applicationContext!!, R.drawable.cross)
        // The close icon dismisses the whole dialog, not just this view.
        binding.toolbar.setNavigationOnClickListener { dialog.dismiss() }
        binding.toolbar.title = activity?.getString(R.string.features)

        // Call features populate.
        productDetail?.let { populateFeatures(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the new height is already in the
        // frame's layout params; the frame found by the design library's bottom sheet id becomes
        // MATCH_PARENT and the sheet opens at full height.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.onStart()
    }

}
