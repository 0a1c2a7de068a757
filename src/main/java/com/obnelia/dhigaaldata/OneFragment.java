/*
 * Inflates a tab layout, recolours one range of its intro text, resizes character ranges in nine
 * button labels, and makes every button and one more TextView open the phone dialer with a fixed
 * code already filled in. All the work runs once in onCreateView. Each widget's current text is
 * read back from the inflated layout, wrapped in a SpannableString, decorated and set again, so
 * the hard-coded offsets only fit the exact strings that layout supplies. No click places a call
 * by itself: ACTION_DIAL only shows the number, and the user must confirm it.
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

public class OneFragment extends Fragment {
    /**
     * Root of the inflated layout, kept after onCreateView returns. Inside each onClick, the
     * parameter with the same name shadows this field, so there `view` means the clicked widget.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still gives the root the right layout params.
        view = inflater.inflate(R.layout.somnet_tab,container,false);
        TextView txtView = view.findViewById(R.id.txt);
        String textv = txtView.getText().toString();
        Spannable spanv = new SpannableString(textv);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        // Turns characters 61 to 66 red, since end index 67 is exclusive. The string must be at
        // least 67 chars long, or setSpan throws IndexOutOfBoundsException. Editing or translating
        // that string moves the highlight.
        spanv.setSpan(fcsRed, 61, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(spanv);
        Button btn = view.findViewById(R.id.button);
        String text = btn.getText().toString();
        Spannable span = new SpannableString(text);
        ForegroundColorSpan fcsTransparent = new ForegroundColorSpan(Color.TRANSPARENT);
        // Shrinks chars 4 to 12 to 60%. The next span overlaps at index 12, and RelativeSizeSpan
        // multiplies the size it receives, so char 12 ends up at 0.6 × 0.15 = 0.09 of the base
        // size and char 13 at 0.15.
        span.setSpan(new RelativeSizeSpan(0.6f),4, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(.15f),12, 14,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 12 and 13 are also painted transparent, so they take a sliver of width but show
        // nothing. The label needs at least 14 chars.
        span.setSpan(fcsTransparent, 12,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn.setText(span);

        Button btn1 = view.findViewById(R.id.button1);
        String text1 = btn1.getText().toString();
        Spannable span1 = new SpannableString(text1);
        ForegroundColorSpan fcsTransparent1 = new ForegroundColorSpan(Color.TRANSPARENT);
        // Same three-span pattern, shifted two chars left: 2 to 10 at 60%, 10 to 11 at 15% (index
        // 10 lands at 0.09), and 10 to 11 hidden. Needs 12 chars.
        span1.setSpan(new RelativeSizeSpan(0.6f),2, 11,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new RelativeSizeSpan(.15f),10, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(fcsTransparent1, 10,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn1.setText(span1);
        Button btn3 = view.findViewById(R.id.button3);
        String text3 = btn3.getText().toString();
        Spannable span3 = new SpannableString(text3);
        ForegroundColorSpan fcsTransparent3 = new ForegroundColorSpan(Color.TRANSPARENT);
        // Here the tiny hidden range is the single index 11, wholly inside the 60% range 2 to 11.
        // That char is drawn transparent at 0.09 size, and the label needs 12 chars.
        span3.setSpan(new RelativeSizeSpan(0.6f),2, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span3.setSpan(new RelativeSizeSpan(.15f),11, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span3.setSpan(fcsTransparent3, 11,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn3.setText(span3);
        Button btn4 = view.findViewById(R.id.button4);
        String text4 = btn4.getText().toString();
        Spannable span4 = new SpannableString(text4);
        ForegroundColorSpan fcsTransparent4 = new ForegroundColorSpan(Color.TRANSPARENT);
        span4.setSpan(new RelativeSizeSpan(0.6f),2, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span4.setSpan(new RelativeSizeSpan(.15f),11, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span4.setSpan(fcsTransparent4, 11,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn4.setText(span4);
        Button btn5 = view.findViewById(R.id.button5);
        String text5 = btn5.getText().toString();
        Spannable span5 = new SpannableString(text5);
        ForegroundColorSpan fcsTransparent5 = new ForegroundColorSpan(Color.TRANSPARENT);
        span5.setSpan(new RelativeSizeSpan(0.6f),2, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span5.setSpan(new RelativeSizeSpan(.15f),11, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span5.setSpan(fcsTransparent5, 11,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn5.setText(span5);
        Button btn6 = view.findViewById(R.id.button6);
        String text6 = btn6.getText().toString();
        Spannable span6 = new SpannableString(text6);
        ForegroundColorSpan fcsTransparent6 = new ForegroundColorSpan(Color.TRANSPARENT);
        // Button 6 reaches one char further: 2 to 12 shrunk, and index 12 hidden at 0.09 size, so
        // its label needs at least 13 chars.
        span6.setSpan(new RelativeSizeSpan(0.6f),2, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span6.setSpan(new RelativeSizeSpan(.15f),12, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span6.setSpan(fcsTransparent6, 12,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn6.setText(span6);
        Button btn7  = view.findViewById(R.id.button7);
        String text7 = btn7.getText().toString();
        Spannable span7 = new SpannableString(text7);
        // Buttons 7 to 9 only shrink chars 4 to 12 and hide nothing, so each label needs 13 chars.
        span7.setSpan(new RelativeSizeSpan(0.6f),4, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn7.setText(span7);
        Button btn8  = view.findViewById(R.id.button8);
        String text8 = btn8.getText().toString();
        Spannable span8 = new SpannableString(text8);
        span8.setSpan(new RelativeSizeSpan(0.6f),4, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn8.setText(span8);
        Button btn9  = view.findViewById(R.id.button9);
        String text9 = btn9.getText().toString();
        Spannable span9 = new SpannableString(text9);
        span9.setSpan(new RelativeSizeSpan(0.6f),4, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn9.setText(span9);

        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Each click builds a fresh intent. ACTION_DIAL opens the dialer with the number
                // filled in but does not call, so no call permission is required.
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Uri.encode keeps digits and '*' but turns '#' into %23, so this becomes
                // "*712*610000000*05%23". Left unencoded, '#' would start a URI fragment and be
                // dropped from the number.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*712*610000000*05#")));

                // Runs through the host activity. It throws ActivityNotFoundException if no
                // installed app handles ACTION_DIAL.
                startActivity(intentdial1);
            }
        });
        btn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Button 1 and buttons 3 to 9 share this prefix and differ only in the field
                // before '#': 1, 2, 3, 5, 10, 15, 20 and 30.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*1#")));

                startActivity(intentdial1);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*2#")));

                startActivity(intentdial1);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*3#")));

                startActivity(intentdial1);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*5#")));

                startActivity(intentdial1);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*10#")));

                startActivity(intentdial1);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*15#")));

                startActivity(intentdial1);
            }
        });
        btn8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*20#")));

                startActivity(intentdial1);
            }
        });
        btn9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*30#")));

                startActivity(intentdial1);
            }
        });

        // Setting a listener makes this plain TextView clickable. It dials a bare number, which
        // Uri.encode leaves unchanged.
        TextView textcall = view.findViewById(R.id.txt3);
        textcall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("0610000000")));

                startActivity(intentdial1);
            }
        });

        // Hands the root to the fragment manager. The listeners stay attached to its widgets for
        // as long as this view exists.
        return view;
    }
}
