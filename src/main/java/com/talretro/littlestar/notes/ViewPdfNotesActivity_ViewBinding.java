/*
 * Looks up the WebView for ViewPdfNotesActivity by id and assigns it to the activity's field,
 * failing if the view is missing or has another type. unbind clears that field and may run only
 * once.
 */
package com.talretro.littlestar.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class ViewPdfNotesActivity_ViewBinding implements Unbinder {
    private ViewPdfNotesActivity target;

    @UiThread
    public ViewPdfNotesActivity_ViewBinding(ViewPdfNotesActivity target) {
        // With no explicit root, views are searched from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewPdfNotesActivity_ViewBinding(ViewPdfNotesActivity target, View source) {
        this.target = target;

        target.pdfViewNotes = Utils.findRequiredViewAsType(source, R.id.pdfViewNotes, "field 'pdfViewNotes'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPdfNotesActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfViewNotes = null;
    }
}
