/*
 * Binds the frament_3 view tree to typed fields. Either inflate overload builds the tree and hands
 * its root to bind, which finds each of the eight required children by id. Only when all are
 * present does bind build an instance whose public final fields callers read directly, and getRoot
 * returns the LinearLayout root to display. If any child is absent, bind throws a
 * NullPointerException naming that child's resource instead of returning an object with a null
 * field.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class Frament3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final View v;

  @NonNull
  public final TextView year;

  /**
   * Private, so every instance comes from bind after each view argument has been checked for null.
   */
  private Frament3Binding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull TextView incomeText, @NonNull TextView num, @NonNull RecyclerView recy,
      @NonNull TextView spending, @NonNull TextView spendingText, @NonNull View v,
      @NonNull TextView year) {
    this.rootView = rootView;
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
  public static Frament3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frament3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it returns the parent rather than
    // the layout's root that bind needs. The parent is still passed so the root gets layout params
    // suited to it, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frament_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frament3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found. If
    // income exists but income_text does not, the message names income_text and the later lookups
    // never run.
    missingId: {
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
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new Frament3Binding((LinearLayout) rootView, income, incomeText, num, recy, spending,
          spendingText, v, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
