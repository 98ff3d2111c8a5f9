/*
 * Binds the frament_4 view tree to ten public final fields: four ImageViews, four TextViews, the
 * LinearLayout meLayout and the RecyclerView recycler, all under a NestedScrollView root that
 * getRoot returns. Both inflate overloads funnel into bind, which looks up each child by id in a
 * fixed order. It constructs the binding only when every child is found and otherwise throws a
 * NullPointerException naming the absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class Frament4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView billImg;

  @NonNull
  public final TextView billNum;

  @NonNull
  public final TextView billText;

  @NonNull
  public final ImageView budgetImg;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Several arguments share a type, so swapping two would still compile yet bind the wrong
   * widgets; bind passes them in field order.
   */
  private Frament4Binding(@NonNull NestedScrollView rootView, @NonNull ImageView billImg,
      @NonNull TextView billNum, @NonNull TextView billText, @NonNull ImageView budgetImg,
      @NonNull TextView budgetText, @NonNull ImageView head, @NonNull ImageView img,
      @NonNull LinearLayout meLayout, @NonNull TextView name, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.billImg = billImg;
    this.billNum = billNum;
    this.billText = billText;
    this.budgetImg = budgetImg;
    this.budgetText = budgetText;
    this.head = head;
    this.img = img;
    this.meLayout = meLayout;
    this.name = name;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Frament4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frament4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation so that bind always receives the layout's own
    // NestedScrollView rather than the parent the inflater would return on attach. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frament_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frament4Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw while id still holds
    // that lookup's value. If bill_img through head resolve but img does not, the error names img.
    missingId: {
      id = R.id.bill_img;
      ImageView billImg = rootView.findViewById(id);
      if (billImg == null) {
        break missingId;
      }

      id = R.id.bill_num;
      TextView billNum = rootView.findViewById(id);
      if (billNum == null) {
        break missingId;
      }

      id = R.id.bill_text;
      TextView billText = rootView.findViewById(id);
      if (billText == null) {
        break missingId;
      }

      id = R.id.budget_img;
      ImageView budgetImg = rootView.findViewById(id);
      if (budgetImg == null) {
        break missingId;
      }

      id = R.id.budget_text;
      TextView budgetText = rootView.findViewById(id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.me_layout;
      LinearLayout meLayout = rootView.findViewById(id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, not with the
      // missing-id error.
      return new Frament4Binding((NestedScrollView) rootView, billImg, billNum, billText, budgetImg,
          budgetText, head, img, meLayout, name, recycler);
    }
    // getResourceName turns the int id back into its full resource name so the message is
    // readable; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
