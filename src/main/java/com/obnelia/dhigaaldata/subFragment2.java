/*
 * Builds one tab page: it inflates the layout, restyles text already set in that layout with
 * spans, then wires every button and one text view to open the phone dialer with a fixed code. All
 * work happens once per view creation in onCreateView, and each listener captures its own local
 * view and code. The span offsets are tied to the layout's strings, so those strings must be long
 * enough to contain them.
 */
package com.obnelia.dhigaaldata;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class subFragment2 extends Fragment {

    /**
     * Reassigned on every onCreateView call, so it always holds the most recently inflated root.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.hormuud_tab2, container, false);

        // Highlight part of the header text in red
        TextView txtView = view.findViewById(R.id.txt);
        String textv = txtView.getText().toString();
        Spannable spanv = new SpannableString(textv);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        // Start is inclusive and end exclusive, so 61..68 colours seven characters (indices 61 to
        // 67); setSpan throws IndexOutOfBoundsException if the text is shorter than 68 characters.
        spanv.setSpan(fcsRed, 61, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span only takes effect once the Spannable is set back on the view; the original text
        // is replaced, not modified.
        txtView.setText(spanv);

        // Shrink part of each button label
        Button btn     = view.findViewById(R.id.button);
        String text = btn.getText().toString();
        Spannable span = new SpannableString(text);
        // 0.6f draws characters 5 to 9 at 60% of the label size, for example 20sp becomes 12sp;
        // the label needs at least ten characters.
        span.setSpan(new RelativeSizeSpan(0.6f), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn.setText(span);


        Button btn1     = view.findViewById(R.id.button1);
        String text1 = btn1.getText().toString();
        Spannable span1 = new SpannableString(text1);
        span1.setSpan(new RelativeSizeSpan(0.6f), 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn1.setText(span1);

        Button btn3     = view.findViewById(R.id.button3);
        String text3 = btn3.getText().toString();
        Spannable span3 = new SpannableString(text3);
        span3.setSpan(new RelativeSizeSpan(0.6f), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn3.setText(span3);

        Button btn4     = view.findViewById(R.id.button4);
        String text4 = btn4.getText().toString();
        Spannable span4 = new SpannableString(text4);
        // Buttons 4, 5 and 6 all shrink characters 4 to 9, so their ranges move together only if
        // their labels share the same layout.
        span4.setSpan(new RelativeSizeSpan(0.6f), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn4.setText(span4);

        Button btn5     = view.findViewById(R.id.button5);
        String text5 = btn5.getText().toString();
        Spannable span5 = new SpannableString(text5);
        span5.setSpan(new RelativeSizeSpan(0.6f), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn5.setText(span5);

        Button btn6     = view.findViewById(R.id.button6);
        String text6 = btn6.getText().toString();
        Spannable span6 = new SpannableString(text6);
        span6.setSpan(new RelativeSizeSpan(0.6f), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn6.setText(span6);


        // Each button opens the dialer with its USSD code
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only fills in the dialer; the user still presses call, so no call
                // permission is needed.
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Uri.encode turns '#' into %23; left raw, '#' would start the URI fragment and be
                // dropped from the dialled code. '*' passes through unchanged.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*712*610000000*4*5#")));
                startActivity(intentdial1);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*9#")));
                startActivity(intentdial1);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*712*610000000*13*5#")));
                startActivity(intentdial1);
            }
        });


        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*18#")));
                startActivity(intentdial1);
            }
        });


        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*27#")));
                startActivity(intentdial1);
            }
        });

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*45#")));
                startActivity(intentdial1);
            }
        });


        TextView textcall = view.findViewById(R.id.txt3);
        textcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // This plain number has no '*' or '#', so encoding leaves it as is.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("0610000000")));
                startActivity(intentdial1);
            }
        });


        return view;

    }


}
