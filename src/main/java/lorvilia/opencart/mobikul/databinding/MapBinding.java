/*
 * Holds a single map view reference, passed in by a subclass along with the count of observed
 * fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {
  
  public final MapView mapView;
  
  protected MapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , MapView mapView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
  }
}
