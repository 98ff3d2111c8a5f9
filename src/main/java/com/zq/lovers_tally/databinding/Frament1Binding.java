/*
 * Exposes eleven views of the frament_1 layout, whose root is a LinearLayout, through final
 * fields. inflate creates the tree from the layout and passes the root to bind. bind checks each
 * required id in declaration order and either builds a complete binding or throws a
 * NullPointerException naming the first id it could not find. The only instance path runs through
 * bind, so every field a caller reads is non-null.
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

public final class Frament1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView budgetNum;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView spending;

  @NonNull
  public final TextView spendingText;

  @NonNull
  public final View v;

  private Frament1Binding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView budgetNum, @NonNull TextView budgetText, @NonNull ImageView coin,
      @NonNull TextView income, @NonNull TextView incomeText, @NonNull TextView month,
      @NonNull RecyclerView recycler, @NonNull TextView spending, @NonNull TextView spendingText,
      @NonNull View v) {
    // All eleven references are assigned once here and never reassigned, since every field is
    // final.
    this.rootView = rootView;
    this.appName = appName;
    this.budgetNum = budgetNum;
    this.budgetText = budgetText;
    this.coin = coin;
    this.income = income;
    this.incomeText = incomeText;
    this.month = month;
    this.recycler = recycler;
    this.spending = spending;
    this.spendingText = spendingText;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Frament1Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frament1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens below with addView, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.frament_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frament1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup exits this block and skips construction. id keeps the value from that
    // failed lookup.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.budget_num;
      TextView budgetNum = rootView.findViewById(id);
      if (budgetNum == null) {
        break missingId;
      }

      id = R.id.budget_text;
      TextView budgetText = rootView.findViewById(id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = rootView.findViewById(id);
      if (coin == null) {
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

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.recycler;
      // This is typed as RecyclerView, so a view with this id but a different class throws
      // ClassCastException when assigned.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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
      // v is declared as a plain View, so any view class carrying this id is accepted; only its
      // absence makes bind fail.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups passed.
      return new Frament1Binding((LinearLayout) rootView, appName, budgetNum, budgetText, coin,
          income, incomeText, month, recycler, spending, spendingText, v);
    }
    // For example, if only month is missing, the message carries the package:type/entry name of
    // R.id.month, and recycler and later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
