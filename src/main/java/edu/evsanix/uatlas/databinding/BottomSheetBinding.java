/*
 * Binds the bottom sheet layout, whose root LinearLayout also serves as the bottomSheet field, and
 * nests three included layouts as their own binding objects. bind takes the root first, then looks
 * up each child id in order. For each include it finds the included root view and passes it to
 * that layout's bind, so the lookups for the nested views happen inside the nested class. A
 * missing id here ends binding with a NullPointerException naming it, and an exception from a
 * nested bind aborts this one too.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the one root, so anything done through
   * either field affects the same view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final ImageView bottomSheetDragIndicator;

  /**
   * Holds a binding, not a View, so the included layout's views are reached through it, for
   * example includedRecyclerCommencementView.commencementMoreDetails, and its root through
   * getRoot().
   */
  @NonNull
  public final BottomSheetCommencementBinding includedRecyclerCommencementView;

  @NonNull
  public final NewExploreMenuBinding includedRecyclerExploreView;

  @NonNull
  public final TransitLayoutBinding includedRecyclerTransitLayout;

  @NonNull
  public final RecyclerView sheetRecyclerView;

  @NonNull
  public final TextView sheetTitle;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout bottomSheetContent,
      @NonNull ImageView bottomSheetDragIndicator,
      @NonNull BottomSheetCommencementBinding includedRecyclerCommencementView,
      @NonNull NewExploreMenuBinding includedRecyclerExploreView,
      @NonNull TransitLayoutBinding includedRecyclerTransitLayout,
      @NonNull RecyclerView sheetRecyclerView, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetDragIndicator = bottomSheetDragIndicator;
    this.includedRecyclerCommencementView = includedRecyclerCommencementView;
    this.includedRecyclerExploreView = includedRecyclerExploreView;
    this.includedRecyclerTransitLayout = includedRecyclerTransitLayout;
    this.sheetRecyclerView = sheetRecyclerView;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The sheet is the root itself, which findChildViewById cannot return because it searches only
    // the root's children. That is why it is taken by a direct cast, which throws
    // ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_drag_indicator;
      ImageView bottomSheetDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragIndicator == null) {
        break missingId;
      }

      id = R.id.included_recycler_commencement_view;
      // Found as a plain View because only the include's root is needed here; its inner views are
      // looked up by the nested bind.
      View includedRecyclerCommencementView = ViewBindings.findChildViewById(rootView, id);
      if (includedRecyclerCommencementView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked. If commencement_more_info
      // is missing inside the include, that NullPointerException is thrown even when sheetTitle is
      // missing as well.
      BottomSheetCommencementBinding binding_includedRecyclerCommencementView = BottomSheetCommencementBinding.bind(includedRecyclerCommencementView);

      id = R.id.included_recycler_explore_view;
      View includedRecyclerExploreView = ViewBindings.findChildViewById(rootView, id);
      if (includedRecyclerExploreView == null) {
        break missingId;
      }
      NewExploreMenuBinding binding_includedRecyclerExploreView = NewExploreMenuBinding.bind(includedRecyclerExploreView);

      id = R.id.included_recycler_transit_layout;
      View includedRecyclerTransitLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedRecyclerTransitLayout == null) {
        break missingId;
      }
      TransitLayoutBinding binding_includedRecyclerTransitLayout = TransitLayoutBinding.bind(includedRecyclerTransitLayout);

      id = R.id.sheetRecyclerView;
      RecyclerView sheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it is the same object already held in
      // bottomSheet.
      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, bottomSheetContent,
          bottomSheetDragIndicator, binding_includedRecyclerCommencementView,
          binding_includedRecyclerExploreView, binding_includedRecyclerTransitLayout,
          sheetRecyclerView, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
