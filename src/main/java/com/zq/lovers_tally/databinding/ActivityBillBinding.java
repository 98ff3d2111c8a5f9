/*
 * Gives typed access to the nine child views of the activity_bill layout, held as public final
 * fields beside a private LinearLayout root. A caller inflates through either inflate overload or
 * binds an existing tree with bind. Every path ends in bind, which resolves the ids in a fixed
 * order, so an instance only exists when every view was found.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class ActivityBillBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button but;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView quit;

  @NonNull
  public final TextView species;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull Button but,
      @NonNull ImageView del, @NonNull ImageView img, @NonNull TextView money,
      @NonNull TextView note, @NonNull ImageView quit, @NonNull TextView species,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.but = but;
    this.del = del;
    this.img = img;
    this.money = money;
    this.note = note;
    this.quit = quit;
    this.species = species;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself. Attaching,
    // when asked for, happens next through addView, which then applies the params built from
    // parent.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.but;
      // Lookup order matters only for the error: if both but and title are absent, the message
      // names but, since it is checked first.
      Button but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.quit;
      ImageView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.species;
      TextView species = rootView.findViewById(id);
      if (species == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the view given to bind to be
      // a LinearLayout.
      return new ActivityBillBinding((LinearLayout) rootView, but, del, img, money, note, quit,
          species, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
