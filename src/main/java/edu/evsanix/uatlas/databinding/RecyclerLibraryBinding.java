/*
 * Binds the library row layout. The inflate overloads build it, and bind looks up five required
 * descendants by id in a fixed order before the private constructor stores them in final fields.
 * Callers use getRoot for the row itself and the public fields for its buttons, chip and texts.
 * The first descendant not found ends bind with a NullPointerException that names its resource
 * entry.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import edu.evsanix.uatlas.R;

public final class RecyclerLibraryBinding implements ViewBinding {
  /**
   * Cast target of the root in bind. A root of any other type throws ClassCastException before a
   * binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLibraryDetails;

  @NonNull
  public final Button buttonMap;

  @NonNull
  public final Chip libraryChipDone;

  @NonNull
  public final TextView libraryInfoNameText;

  @NonNull
  public final TextView recyclerLibraryTime;

  private RecyclerLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLibraryDetails, @NonNull Button buttonMap,
      @NonNull Chip libraryChipDone, @NonNull TextView libraryInfoNameText,
      @NonNull TextView recyclerLibraryTime) {
    this.rootView = rootView;
    this.buttonLibraryDetails = buttonLibraryDetails;
    this.buttonMap = buttonMap;
    this.libraryChipDone = libraryChipDone;
    this.libraryInfoNameText = libraryInfoNameText;
    this.recyclerLibraryTime = recyclerLibraryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it waits for the flag check, so the
    // root is never added twice, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both buttons are present but
    // libraryChipDone is not, the error names library_chip_done and the two text views are never
    // searched.
    missingId: {
      id = R.id.button_library_details;
      Button buttonLibraryDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibraryDetails == null) {
        break missingId;
      }

      id = R.id.button_map;
      Button buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.library_chip_done;
      Chip libraryChipDone = ViewBindings.findChildViewById(rootView, id);
      if (libraryChipDone == null) {
        break missingId;
      }

      id = R.id.library_info_name_text;
      TextView libraryInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoNameText == null) {
        break missingId;
      }

      id = R.id.recycler_library_time;
      TextView recyclerLibraryTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLibraryTime == null) {
        break missingId;
      }

      return new RecyclerLibraryBinding((RelativeLayout) rootView, buttonLibraryDetails, buttonMap,
          libraryChipDone, libraryInfoNameText, recyclerLibraryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
