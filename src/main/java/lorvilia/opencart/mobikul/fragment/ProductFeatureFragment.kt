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
    private var productDetail: ProductDetail? = null

    private fun populateFeatures(e1: ProductDetail){
        val a2 = binding.recyclerView

        // Check if the product has any attribute groups.
        if(e1.attributeGroups!!.size != 0) {

            // Each call adds a new RecyclerView as a child of binding.recyclerView, so calling
            // this twice would stack two lists.
            val recyclerView = RecyclerView(activity!!)
            val feature: ArrayList<FeaturedItem> = ArrayList<FeaturedItem>()
            for(i2 in e1.attributeGroups!!.indices) {

                val icons = ArrayList<String>()
                val name = ArrayList<String>()

                for(j2 in e1.attributeGroups!![i2].attribute!!.indices)
                {
                    // Both lists are filled in one loop, so icons[j2] and name[j2] always come
                    // from the same attribute.
                    icons.add(e1.attributeGroups!![i2].attribute!![j2].name!!)
                    name.add(e1.attributeGroups!![i2].attribute!![j2].text!!)
                }

                feature.add(FeaturedItem(e1.attributeGroups!![i2].name, icons, name))

            }

            recyclerView.adapter = FeatureAdapter(activity!!, feature)
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
            a2.addView(recyclerView)

        } else {
            // Show simple text view if no attributes available.
            val textView = TextView(activity)
            textView.text = activity!!.resources.getString(R.string.no_feature_available)
            textView.setTextColor(ContextCompat.getColor(activity!!, R.color.gray))
            textView.textSize = 16f
            textView.setPadding(20, 20, 20, 20)
            textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            textView.gravity = 4

            a2.addView(textView)
        }
    }

    /**
     * Must be called before the view is created, because the features are read only in
     * onCreateView. Data set afterwards is not shown.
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
        // The height is set before super.onStart(), where the dialog is shown, so the sheet is
        // first laid out at full height.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.onStart()
    }

}
