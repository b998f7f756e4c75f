/*
 * Binds a layout that holds a toolbar and two RecyclerViews and gives callers a typed field for
 * each. inflate builds R.layout.layer_view, and bind resolves the three children by id. If one is
 * absent, bind throws with the resource name of the first one missing.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class LayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView layerListItem;

  /**
   * A second, separate RecyclerView from R.id.layerListItem2; the two lists are bound
   * independently and both are required.
   */
  @NonNull
  public final RecyclerView layerListItem2;

  /**
   * This is the androidx.appcompat Toolbar. A layout that put android.widget.Toolbar at this id
   * would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView layerListItem,
      @NonNull RecyclerView layerListItem2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layerListItem = layerListItem;
    this.layerListItem2 = layerListItem2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; addView attaches the root afterward, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is layerListItem, layerListItem2, toolbar. For example, if only the toolbar is
    // missing, both lists resolve and the third check breaks with id set to R.id.toolbar.
    missingId: {
      id = R.id.layerListItem;
      RecyclerView layerListItem = ViewBindings.findChildViewById(rootView, id);
      if (layerListItem == null) {
        break missingId;
      }

      id = R.id.layerListItem2;
      RecyclerView layerListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layerListItem2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayerViewBinding((LinearLayout) rootView, layerListItem, layerListItem2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
