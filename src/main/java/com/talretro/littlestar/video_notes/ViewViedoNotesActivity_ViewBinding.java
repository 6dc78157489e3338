/*
 * Binds the activity's video view from a view tree, by default the window's decor view, and
 * releases it in unbind, which may run only once.
 */
package com.talretro.littlestar.video_notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class ViewViedoNotesActivity_ViewBinding implements Unbinder {
  private ViewViedoNotesActivity target;

  @UiThread
  public ViewViedoNotesActivity_ViewBinding(ViewViedoNotesActivity target) {
    // This form searches the whole window, so it only finds the view after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewViedoNotesActivity_ViewBinding(ViewViedoNotesActivity target, View source) {
    this.target = target;

    target.videoViewNotes = Utils.findRequiredViewAsType(source, R.id.videoViewNotes, "field 'videoViewNotes'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewViedoNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoViewNotes = null;
  }
}
