/*
 * Binds the resource item layout: a RelativeLayout root with a nested RelativeLayout, a name text
 * and five image views. Inflate creates the tree and calls bind, which resolves all seven children
 * by id in a fixed order and passes them to the private constructor. The first id not found stops
 * the lookups and raises a NullPointerException with that id's entry name, so a partly bound item
 * is never returned. The nested layout is bound by id like the rest, so callers can reach both it
 * and the images directly.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ResourceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The background and foreground images are separate required children, each with its own id.
   */
  @NonNull
  public final ImageView resourceBackgroundImage;

  @NonNull
  public final ImageView resourceForegroundImage;

  /**
   * A RelativeLayout child, looked up with that type in bind.
   */
  @NonNull
  public final RelativeLayout resourceImage;

  @NonNull
  public final TextView resourceName;

  /**
   * resourcesFiller, resourcesLink and resourcesMap are each required. Removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final ImageView resourcesFiller;

  @NonNull
  public final ImageView resourcesLink;

  @NonNull
  public final ImageView resourcesMap;

  private ResourceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView resourceBackgroundImage, @NonNull ImageView resourceForegroundImage,
      @NonNull RelativeLayout resourceImage, @NonNull TextView resourceName,
      @NonNull ImageView resourcesFiller, @NonNull ImageView resourcesLink,
      @NonNull ImageView resourcesMap) {
    this.rootView = rootView;
    this.resourceBackgroundImage = resourceBackgroundImage;
    this.resourceForegroundImage = resourceForegroundImage;
    this.resourceImage = resourceImage;
    this.resourceName = resourceName;
    this.resourcesFiller = resourcesFiller;
    this.resourcesLink = resourcesLink;
    this.resourcesMap = resourcesMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root joins it through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Seven checks run in order. For example, if only resources_map is missing, all six earlier
    // lookups succeed and the message names resources_map.
    missingId: {
      id = R.id.resource_background_image;
      ImageView resourceBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceBackgroundImage == null) {
        break missingId;
      }

      id = R.id.resource_foreground_image;
      ImageView resourceForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceForegroundImage == null) {
        break missingId;
      }

      id = R.id.resource_image;
      RelativeLayout resourceImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceImage == null) {
        break missingId;
      }

      id = R.id.resource_name;
      TextView resourceName = ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      id = R.id.resources_filler;
      ImageView resourcesFiller = ViewBindings.findChildViewById(rootView, id);
      if (resourcesFiller == null) {
        break missingId;
      }

      id = R.id.resources_link;
      ImageView resourcesLink = ViewBindings.findChildViewById(rootView, id);
      if (resourcesLink == null) {
        break missingId;
      }

      id = R.id.resources_map;
      ImageView resourcesMap = ViewBindings.findChildViewById(rootView, id);
      if (resourcesMap == null) {
        break missingId;
      }

      return new ResourceItemBinding((RelativeLayout) rootView, resourceBackgroundImage,
          resourceForegroundImage, resourceImage, resourceName, resourcesFiller, resourcesLink,
          resourcesMap);
    }
    // Resource entry name of the failed id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
