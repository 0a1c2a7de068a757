/*
 * Builds a tab page with three buttons: it inflates the layout, recolours part of the header text,
 * shrinks one range of each button label, and makes each button and one text view open the dialer
 * with a fixed code. Everything is set up in one onCreateView call, and each listener holds only
 * its own code.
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

public class subFragment4 extends Fragment {

    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false so the fragment manager can add the view to the container itself.
        view = inflater.inflate(R.layout.hormuud_tab4, container, false);


        // Highlight part of the header text in red
        TextView txtView = view.findViewById(R.id.txt);
        String textv = txtView.getText().toString();
        Spannable spanv = new SpannableString(textv);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        // Indices 61 to 67 turn red; setSpan throws if the header has fewer than 68 characters.
        spanv.setSpan(fcsRed, 61, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(spanv);

        // Shrink part of each button label
        Button btn     = view.findViewById(R.id.button);
        String text = btn.getText().toString();
        Spannable span = new SpannableString(text);
        // 0.5f halves characters 10 to 14, for example 20sp becomes 10sp; the label must be at
        // least fifteen characters long.
        span.setSpan(new RelativeSizeSpan(0.5f), 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn.setText(span);

        Button btn1     = view.findViewById(R.id.button1);
        String text1 = btn1.getText().toString();
        Spannable span1 = new SpannableString(text1);
        span1.setSpan(new RelativeSizeSpan(0.5f), 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn1.setText(span1);

        Button btn3     = view.findViewById(R.id.button3);
        String text3 = btn3.getText().toString();
        Spannable span3 = new SpannableString(text3);
        span3.setSpan(new RelativeSizeSpan(0.5f), 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn3.setText(span3);

        // Each button opens the dialer with its USSD code
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only prefills the dialer, so the user confirms the call and no call
                // permission is needed.
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Encoding turns '#' into %23 so it is not parsed as a URI fragment and cut off
                // the code.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*27#")));
                startActivity(intentdial1);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*54#")));
                startActivity(intentdial1);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*81#")));
                startActivity(intentdial1);
            }
        });


        TextView textcall = view.findViewById(R.id.txt3);
        textcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A plain number, passed to the dialer the same way as the button codes.
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("0610000000")));
                startActivity(intentdial1);
            }
        });

        return view;

    }



}
