/*
 * Turns a list of exam results into RecyclerView rows, each showing the exam name and the start
 * date rewritten from year-month-day digits into day, short English month and year. Tapping a row
 * opens ExamMarksActivity with that row's Result attached as the "TEST_LIST" extra. The list is
 * kept by the reference the fragment passes in, and both getItemCount and every bind read it
 * directly.
 */
package com.talretro.littlestar.examination;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ExamListAdapter  extends RecyclerView.Adapter<ExamListAdapter.TestListViewHolder>
{

    private Context mContext;
    /**
     * Backing list, used as given; getItemCount calls size() on it, so it must not be null.
     */
    ArrayList<ExamListModel.Result> testResultArrayList;
    /**
     * The fields below are scratch values that each bind overwrites; they carry nothing from one
     * row to the next.
     */
    Date date;
    String [] finalString;
    DateFormat formatter;
    SimpleDateFormat newFormat;
    String rupees;


    public ExamListAdapter(Context context, ArrayList<ExamListModel.Result> examListArrayList) {

        this.mContext = context;
        this.testResultArrayList = examListArrayList;
    }

    @Override
    public TestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_view_test_list, parent, false);
        TestListViewHolder evh = new TestListViewHolder(v);
        return evh;
    }

    @Override
    public void onBindViewHolder(final TestListViewHolder holder, int position) {

        // Both formatters are fixed to Locale.US, so the month abbreviation is always English
        // whatever the device language.
        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        newFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

        String inputString = testResultArrayList.get(position).getExamStarDate();

        // The array has one slot per list item, but each pass parses this row's start date, so
        // every slot gets the same text and the date view ends up showing this row's date.
        finalString = new String[testResultArrayList.size()];

        for(int i = 0; i < testResultArrayList.size(); i++)
        {

            try {
                date = formatter.parse(inputString);
                finalString[i] = newFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.textViewDateOfTest.setText(finalString[i]);

        }


        holder.textViewTestListValue.setText(testResultArrayList.get(position).getExamName());

        // The listener reads getAdapterPosition when it is clicked rather than capturing the bound
        // position, so it follows the row if items move after binding.
        holder.relativeLayoutTestList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext = v.getContext();
                // The Result travels as a Parcelable extra and is rebuilt through its CREATOR
                // under the same "TEST_LIST" key in ExamMarksActivity.
                mContext.startActivity(new Intent(mContext, ExamMarksActivity.class)
                        .putExtra("TEST_LIST", testResultArrayList.get(holder.getAdapterPosition())));
            }
        });

    }

    @Override
    public int getItemCount() {
        return testResultArrayList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields through the matching view-binding
     * class.
     */
    class TestListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTestListValue)
        TextView textViewTestListValue;

        @BindView(R.id.textViewDateOfTest)
        TextView textViewDateOfTest;

        @BindView(R.id.relativeLayoutTestList)
        RelativeLayout relativeLayoutTestList;

        public TestListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
