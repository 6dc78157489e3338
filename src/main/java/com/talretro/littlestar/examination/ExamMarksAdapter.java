/*
 * Shows one row per subject result, with the subject description, out-of marks, obtained marks and
 * a passing status coloured green when it equals "Pass" in any letter case and red otherwise.
 */
package com.talretro.littlestar.examination;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;

import java.util.ArrayList;

public class ExamMarksAdapter extends RecyclerView.Adapter<ExamMarksAdapter.TestMarksViewHolder> {

    private Context mContext;
    /**
     * Kept by the reference the activity passes in; its size is the item count.
     */
    ArrayList<ExamMarksModel.Result> testMarksModelList;

    public ExamMarksAdapter(Context context,ArrayList<ExamMarksModel.Result> testMarksModelList) {

        this.mContext = context;
        this.testMarksModelList = testMarksModelList;
    }

    @Override
    public TestMarksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_view_test_marks, parent, false);
        TestMarksViewHolder tvh = new TestMarksViewHolder(v);
        return tvh;
    }

    @Override
    public void onBindViewHolder(TestMarksViewHolder holder, int position) {

        // The status must not be null, because equalsIgnoreCase is called on it.
        String test = testMarksModelList.get(position).getPassingStatus();

        // For example, "PASS" and "pass" show in green, while "Fail" or an empty string shows in
        // red.
        if (test.equalsIgnoreCase("Pass")) {
            holder.textViewTestPassingStatus.setTextColor(Color.GREEN);
            holder.textViewTestPassingStatus.setText(test);
        } else {
            holder.textViewTestPassingStatus.setTextColor(Color.RED);
            holder.textViewTestPassingStatus.setText(test);
        }

        holder.textViewTestSubjectValue.setText(testMarksModelList.get(position).getSubDesc());
        // Joining with "" turns the value into text, so setText takes the CharSequence overload
        // instead of reading a number as a resource id.
        holder.textViewTestOutOfMarksValue.setText(""+testMarksModelList.get(position).getOutOffMarks());
        holder.textViewTestObtainMarksValue.setText(""+testMarksModelList.get(position).getMarks());

    }




    @Override
    public int getItemCount() {
        return testMarksModelList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the four fields through the matching view-binding
     * class.
     */
    class TestMarksViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTestPassingStatus)
        TextView textViewTestPassingStatus;

        @BindView(R.id.textViewTestSubjectValue)
        TextView textViewTestSubjectValue;

        @BindView(R.id.textViewTestOutOfMarksValue)
        TextView textViewTestOutOfMarksValue;

        @BindView(R.id.textViewTestObtainMarksValue)
        TextView textViewTestObtainMarksValue;


        public TestMarksViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
