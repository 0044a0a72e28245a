/*
 * Backs a board grid of HousieBoardData rows, drawing each as one text cell whose background marks
 * its state. updateBackGround records a called number and remembers it as the latest call. getView
 * then gives each row the plain background, swaps in the called background if its number is in the
 * called list, and finally the latest-call background if it matches the latest number. Because
 * that order is fixed, the latest-call look wins over the called look.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ixlaro.tambola.bingonumber.ticket.game.free.R;

import java.util.ArrayList;

import model.HousieBoardData;

public class IxlaroBoardAdapter extends BaseAdapter {
    Context context;
    ArrayList<HousieBoardData> data;
    LayoutInflater inflater;
    AdapterCallback mAdapterCallback;
    ViewHolder viewHolder;
    /**
     * Every number passed to updateBackGround, kept in call order; a repeated number is stored
     * again and simply matches more than once in getView.
     */
    ArrayList<String> calledNumbers;
    String lastUpdatedTicketNumber;

    public IxlaroBoardAdapter(Context context, ArrayList<HousieBoardData> data, AdapterCallback adapterCallback) {
        this.context = context;
        this.data = data;
        mAdapterCallback = adapterCallback;
        calledNumbers = new ArrayList<>();
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The number most recently passed to updateBackGround; while it is still null, no row gets the
     * latest-call background.
     */
    String ticketNumber;

    /**
     * Each call both marks the number as called and makes it the latest, then notifyDataSetChanged
     * makes the grid call getView again so the new backgrounds appear.
     */
    public void updateBackGround(String number) {
        ticketNumber = number;
        calledNumbers.add(number);
        notifyDataSetChanged();

    }

    public void updateLastTicketBG(String number) {
        lastUpdatedTicketNumber = number;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            convertView = inflater.inflate(R.layout.inf_row_element, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvNumber = convertView.findViewById(R.id.tvLevelText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows at positions 0 to 8 get a leading "0", so a row at position 3 holding "4" shows
        // "04"; from position 9 on, the text is shown unchanged.
        if (position < 9) {
            viewHolder.tvNumber.setText("0" + data.get(position).getTicketNumber());
        } else {
            viewHolder.tvNumber.setText(data.get(position).getTicketNumber());
        }
        // A recycled row may keep the background of the number it showed before, so each row
        // starts from the uncalled look that inf_row_element gives.
        viewHolder.tvNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.roundlock));
        // Matching uses equals against the stored strings, so a called value must equal the row's
        // ticket number exactly to turn that cell to the called background.
        for (int i = 0; i < calledNumbers.size(); i++) {
            if (data.get(position).getTicketNumber().equals(calledNumbers.get(i))) {
                viewHolder.tvNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.roundunlock));
            }

        }
        // Checked after the called-number loop so the most recent call overrides the called
        // background set just above.
        if (ticketNumber != null) {
            if (data.get(position).getTicketNumber().equals(ticketNumber)) {
                viewHolder.tvNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.roundlastupdate));


            }
        }

        return convertView;
    }

    public interface AdapterCallback {
        void onMethodCallback();
    }

    public class ViewHolder {
        TextView tvNumber;

    }

}
