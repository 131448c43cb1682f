/*
 * Shows a seller's policy on one page of the seller profile. The host passes a PagerState through
 * setSellerData, and onCreateView inflates the binding once. If the policy has more than one
 * character, it renders as HTML in a WebView and is also copied into a text view; otherwise an
 * error message replaces the WebView. The data is read only while the view is built, so later
 * setSellerData calls change nothing on screen until the view is created again.
 */
package lorvilia.opencart.mobikul.marketplace.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.databinding.PolicyFragmentBinding;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;

public class SellerPolicyFragment extends Fragment {
    private PolicyFragmentBinding binding;
    private WebView policyWebView;
    private PagerState sellerData;
    private TextView policyText;

    /** Must be called before the view is created; onCreateView reads sellerData once. */
    public void setSellerData(PagerState sellerData) {
        this.sellerData = sellerData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PolicyFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        // With no seller data the layout is returned as inflated, with the default visibility from
        // the XML for both the error text and the WebView.
        if (sellerData != null) {
            policyText = binding.policy;
            // getPolicy() is dereferenced, so it must be non-null. A policy of length 0 or 1, such
            // as "x", takes the error branch; two characters or more are shown.
            if (sellerData.getPolicy().length() > 1) {
                binding.errorText.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                policyText.setText(sellerData.getPolicy()); //policy text
                policyWebView = binding.webView;
                // If loading throws, the trace is printed and the WebView stays visible but blank,
                // while the text view already holds the policy.
                try {
                    String url = sellerData.getPolicy();
                    policyWebView.setFocusable(true);
                    // The policy string is the HTML content itself, not an address, and there is
                    // no base URL, so relative links and images have nothing to resolve against.
                    policyWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                // getActivity() returns null once the fragment is detached, so the message is set
                // only while attached; otherwise the error view shows its layout default text.
                if (isAdded())
                    binding.errorText.setText(getActivity().getResources().getString(R.string.no_policy_available));
            }
        }
        return binding.getRoot();
    }
}
