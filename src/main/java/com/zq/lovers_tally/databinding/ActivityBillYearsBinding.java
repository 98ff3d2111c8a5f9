/*
 * Binds the activity_bill_years layout to typed fields: an image, six text views, a RecyclerView,
 * a plain View and the LinearLayout root. bind walks the nine ids in a fixed order with
 * findViewById, which searches the given root and its descendants. It throws a
 * NullPointerException naming the first absent id. Both inflate overloads inflate the layout and
 * then delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class ActivityBillYearsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView spending;

  @NonNull
  public final TextView spendingText;

  /**
   * Typed as a plain View, so bind accepts any view class carrying that id.
   */
  @NonNull
  public final View v;

  @NonNull
  public final TextView year;

  private ActivityBillYearsBinding(@NonNull LinearLayout rootView, @NonNull ImageView exit,
      @NonNull TextView income, @NonNull TextView incomeText, @NonNull TextView num,
      @NonNull RecyclerView recy, @NonNull TextView spending, @NonNull TextView spendingText,
      @NonNull View v, @NonNull TextView year) {
    this.rootView = rootView;
    this.exit = exit;
    this.income = income;
    this.incomeText = incomeText;
    this.num = num;
    this.recy = recy;
    this.spending = spending;
    this.spendingText = spendingText;
    this.v = v;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillYearsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller then places getRoot
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the call returns the layout root rather than the parent,
    // keeping bind's input the right view.
    View root = inflater.inflate(R.layout.activity_bill_years, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillYearsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_text;
      TextView incomeText = rootView.findViewById(id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.spending;
      TextView spending = rootView.findViewById(id);
      if (spending == null) {
        break missingId;
      }

      id = R.id.spending_text;
      TextView spendingText = rootView.findViewById(id);
      if (spendingText == null) {
        break missingId;
      }

      id = R.id.v;
      // Because the target type is only View, this lookup fails only when no view with that id
      // exists under the root.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityBillYearsBinding((LinearLayout) rootView, exit, income, incomeText, num,
          recy, spending, spendingText, v, year);
    }
    // id is the R.id constant of the failed lookup, for instance R.id.recy when the list is the
    // first view not found. getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
