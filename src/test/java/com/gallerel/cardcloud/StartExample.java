/*
 * Runs the app's start the way the host does and leaves a printout and a picture of the result. It
 * launches the app, waits until the home bank list has at least one row, and then measures and
 * lays out the window's decor view again at its current size. It prints the text of every shown
 * TextView depth-first and draws the view tree into an ARGB_8888 bitmap. The bitmap is written to
 * target/start.png.
 */
package com.gallerel.cardcloud;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start as the host runs it: the launcher on a first run, the guide, the start button, then the main
 * screen's home tab. Prints the texts it shows and writes target/start.png. Run with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends ServerTest {

    @Test
    public void start() throws Exception {
        MainActivity main = LaunchTest.launch();
        final RecyclerView banks = main.findViewById(R.id.home_recyclerview);
        // Waits for bank data, so the printout and image include the list rather than an empty
        // screen.
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        View root = main.getWindow().getDecorView();
        // Measuring again with EXACTLY at the current size and laying out makes the view tree
        // reflect the data that arrived after the first layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view ends the walk for its whole subtree, so only text on screen is printed.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped, so no blank lines are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
