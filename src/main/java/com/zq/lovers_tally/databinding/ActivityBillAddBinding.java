/*
 * Gives typed access to the views of the activity_bill_add layout. Both inflate overloads lead
 * into bind, which looks up seven child views by id in a fixed order. bind either builds an
 * instance with every field set or throws an exception naming the first id not found. getRoot
 * returns the LinearLayout root.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zq.lovers_tally.R;

public final class ActivityBillAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editMoney;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private ActivityBillAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImg,
      @NonNull LinearLayout editLayout, @NonNull TextView editMoney, @NonNull TextView editText,
      @NonNull TextView exit, @NonNull TabLayout tab, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.editImg = editImg;
    this.editLayout = editLayout;
    this.editMoney = editMoney;
    this.editText = editText;
    this.exit = exit;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent,
    // which is what bind needs. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_bill_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_money;
      TextView editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // seven ids resolve.
      return new ActivityBillAddBinding((LinearLayout) rootView, editImg, editLayout, editMoney,
          editText, exit, tab, vp2);
    }
    // For example, if edit_money is the first lookup to fail, id still holds R.id.edit_money, and
    // getResourceName yields a package:id/edit_money style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
