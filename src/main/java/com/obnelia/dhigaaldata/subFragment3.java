/*
 * Builds a tab page much like the other sub-fragments, but with nine buttons whose labels get two
 * size spans each. onCreateView inflates the layout, recolours part of the header, shrinks the
 * first character and an inner range of each button label, then attaches click listeners. Each
 * listener opens the dialer prefilled with a fixed code. The codes here differ only in the field
 * before the '#', and each button is paired with exactly one code. Nothing is shared between calls
 * apart from the view field, which each call overwrites.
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

public class subFragment3 extends Fragment {

    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the returned view is handed to the fragment manager, which
        // attaches it.
        view = inflater.inflate(R.layout.hormuud_tab3, container, false);


        // Highlight part of the header text in red
        TextView txtView = view.findViewById(R.id.txt);
        String textv = txtView.getText().toString();
        Spannable spanv = new SpannableString(textv);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        // Seven characters, indices 61 to 67, turn red; a header shorter than 68 characters makes
        // setSpan throw IndexOutOfBoundsException.
        spanv.setSpan(fcsRed, 61, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(spanv);


        // Shrink part of each button label and its first character
        Button btn     = view.findViewById(R.id.button);
        String text = btn.getText().toString();
        Spannable span = new SpannableString(text);
        // Characters 4 to 8 draw at 60% of the label size.
        span.setSpan(new RelativeSizeSpan(0.6f), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first character draws at 70%; it does not overlap 4..9, so each character gets at
        // most one of the two factors. A 20sp label becomes 14sp at index 0 and 12sp at indices 4
        // to 8.
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the spanned copy back replaces the layout text; without it neither size change
        // appears.
        btn.setText(span);

        Button btn1     = view.findViewById(R.id.button1);
        String text1 = btn1.getText().toString();
        Spannable span1 = new SpannableString(text1);
        span1.setSpan(new RelativeSizeSpan(0.6f), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn1.setText(span1);

        Button btn3     = view.findViewById(R.id.button3);
        String text3 = btn3.getText().toString();
        Spannable span3 = new SpannableString(text3);
        // Buttons, 1, 3, 4 and 5 all use the same 4..9 range, so their labels must each be at
        // least nine characters long.
        span3.setSpan(new RelativeSizeSpan(0.6f), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span3.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn3.setText(span3);

        Button btn4     = view.findViewById(R.id.button4);
        String text4 = btn4.getText().toString();
        Spannable span4 = new SpannableString(text4);
        span4.setSpan(new RelativeSizeSpan(0.6f), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span4.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn4.setText(span4);

        Button btn5     = view.findViewById(R.id.button5);
        String text5 = btn5.getText().toString();
        Spannable span5 = new SpannableString(text5);
        span5.setSpan(new RelativeSizeSpan(0.6f), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span5.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn5.setText(span5);

        Button btn6     = view.findViewById(R.id.button6);
        String text6 = btn6.getText().toString();
        Spannable span6 = new SpannableString(text6);
        // Button 6 shrinks only characters 3 to 5, a shorter range than the others, so its label
        // only needs six characters.
        span6.setSpan(new RelativeSizeSpan(0.6f), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span6.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn6.setText(span6);

        Button btn7     = view.findViewById(R.id.button7);
        String text7 = btn7.getText().toString();
        Spannable span7 = new SpannableString(text7);
        // Buttons 7, 8 and 9 shrink characters 4 to 6 and need labels of at least seven
        // characters.
        span7.setSpan(new RelativeSizeSpan(0.6f), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span7.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn7.setText(span7);

        Button btn8     = view.findViewById(R.id.button8);
        String text8 = btn8.getText().toString();
        Spannable span8 = new SpannableString(text8);
        span8.setSpan(new RelativeSizeSpan(0.6f), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span8.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn8.setText(span8);

        Button btn9     = view.findViewById(R.id.button9);
        String text9 = btn9.getText().toString();
        Spannable span9 = new SpannableString(text9);
        span9.setSpan(new RelativeSizeSpan(0.6f), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span9.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn9.setText(span9);



        // Each button opens the dialer with its USSD code
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL opens the dialer with the code filled in but does not place the
                // call, so no call permission is required.
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Uri.encode turns '#' into %23; unencoded, '#' would be read as the start of a
                // URI fragment and cut from the number.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*1#")));
                // startActivity throws ActivityNotFoundException when no app handles ACTION_DIAL;
                // this listener does not catch it.
                startActivity(intentdial1);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*2#")));
                startActivity(intentdial1);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*3#")));
                startActivity(intentdial1);
            }
        });


        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*4#")));
                startActivity(intentdial1);
            }
        });


        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*5#")));
                startActivity(intentdial1);
            }
        });

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // From button 6 on, each button's code no longer matches its own position on the
                // page; the mapping is set only by these literals.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*9#")));
                startActivity(intentdial1);
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*18#")));
                startActivity(intentdial1);
            }
        });

        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*27#")));
                startActivity(intentdial1);
            }
        });

        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*45#")));
                startActivity(intentdial1);
            }
        });



        // The text view is tappable too and dials a plain number, which encoding leaves unchanged.
        TextView textcall = view.findViewById(R.id.txt3);
        textcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("0610000000")));
                startActivity(intentdial1);
            }
        });


        // The fragment manager attaches this root; null would leave the tab empty.
        return view;

    }



}
