/*
 * Binds the room image row: a LinearLayout root holding one image view and one text view for tags.
 * Inflation feeds bind, which requires both children by id. If either is absent, bind throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class RecyclerRoomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image child found by id in bind. It is never null once the binding exists.
   */
  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomTags;

  private RecyclerRoomImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView roomImage,
      @NonNull TextView roomTags) {
    this.rootView = rootView;
    this.roomImage = roomImage;
    this.roomTags = roomTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.recycler_room_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRoomImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only two lookups happen here. If room_image is missing, room_tags is never searched and the
    // message names room_image.
    missingId: {
      id = R.id.room_image;
      ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.room_tags;
      TextView roomTags = ViewBindings.findChildViewById(rootView, id);
      if (roomTags == null) {
        break missingId;
      }

      return new RecyclerRoomImageBinding((LinearLayout) rootView, roomImage, roomTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
