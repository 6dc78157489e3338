/*
 * Backs the PDF notes RecyclerView with one row per NotesPdfModel.Result: each row shows a name
 * cut out of the note description, and tapping it opens ViewPdfNotesActivity with that Result as
 * the "PDFNOTES_LIST" extra.
 */
package com.talretro.littlestar.notes;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;

import java.util.ArrayList;

public class NotesPdfAdapter extends RecyclerView.Adapter<NotesPdfAdapter.NotesPdfViewHolder> {
    ArrayList<NotesPdfModel.Result> pdfModelList;
    private Context context;


    public NotesPdfAdapter(Context context, ArrayList<NotesPdfModel.Result> pdfModelList) {
         this.context=context;
         this.pdfModelList = pdfModelList;

    }

    @Override
    public NotesPdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_notes_pdf_view, parent, false);
        NotesPdfViewHolder notesPdfViewHolder = new NotesPdfViewHolder(recyclerView);
        return notesPdfViewHolder;
    }

    @Override
    public void onBindViewHolder(NotesPdfViewHolder holder, int position) {
        try{
            String viewPdf=pdfModelList.get(position).getNotesDesc();
            // Example: "/files/notes/12-Algebra" splits on "/notes" into "/files" and
            // "/12-Algebra", then on "-" into "/12" and "Algebra", so "Algebra" is shown; in
            // "12-Unit-1" only "Unit" is kept.
            String []realPdf=viewPdf.split("/notes");
            String []viewPdfAll=realPdf[1].split("-");
            String myTrimmed = viewPdfAll[1];
            holder.textViewNamePdfView.setText(myTrimmed);
        }catch (Exception ex){
            ex.printStackTrace();
            // A description with no "/notes" or no dash after it goes out of bounds above and is
            // shown whole.
            holder.textViewNamePdfView.setText(pdfModelList.get(position).getNotesDesc());
        }
        holder.textViewNamePdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context=view.getContext();
                // Uses the holder's position at click time, not the position from this bind, so
                // the Result matches the row even after the list shifts.
                context.startActivity(new Intent(context,ViewPdfNotesActivity.class).
                        putExtra("PDFNOTES_LIST",pdfModelList.get(holder.getAdapterPosition()))
                );
            }
        });

    }


    @Override
    public int getItemCount() {
        // One row per Result in the list given to the constructor.
        return pdfModelList.size();
    }

    class NotesPdfViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textViewNamePdfView)
        TextView textViewNamePdfView;
        public NotesPdfViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
