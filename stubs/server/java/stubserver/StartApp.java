/*
 * The start command (see README): runs the app as its users do, on this host. It starts the
 * stand-in API server, opens the launcher activity (SubjectActivity) under Robolectric, prints what
 * the screen shows and saves a screenshot. On a first run the settings dialog shows; it is printed,
 * then filled in with -Dstart.choice=course,branch,semester positions (default 1,1,3: BE, Computer,
 * 3) and saved, as a user would. Not part of the default test run: mvn -B test -Dtest=StartApp
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradalin.Design.SubjectActivity;
import com.bradalin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        server.start();
        try {
            SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== First run: settings dialog");
                printTexts(dialog.getWindow().getDecorView(), "  ");
                String[] choice = System.getProperty("start.choice", "1,1,3").split(",");
                int[] spinners = {R.id.spCourse, R.id.spBranch, R.id.spSemester};
                for (int i = 0; i < spinners.length; i++) {
                    ((Spinner) dialog.findViewById(spinners[i])).setSelection(Integer.parseInt(choice[i].trim()));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                dialog.findViewById(R.id.btnSave).performClick();
            }
            ListView list = activity.findViewById(R.id.apidata_lst_subject);
            long end = System.currentTimeMillis() + 15000;
            while (list.getAdapter() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + activity.getTitle() + " | " + activity.getSupportActionBar().getSubtitle());
            System.out.println("Course: " + text(activity, R.id.tvCourseName) + "  Branch: "
                    + text(activity, R.id.tvBranchName) + "  Semester: " + text(activity, R.id.tvSem));
            if (list.getAdapter() != null) {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View row = list.getAdapter().getView(i, null, list);
                    System.out.println("  " + text(row, R.id.list_subject_tv_code) + "  " + text(row, R.id.list_subject_tv_name)
                            + "  (" + text(row, R.id.tvCount).trim() + ")");
                }
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && latest != dialog) {
                System.out.println("== Dialog");
                printTexts(latest.getWindow().getDecorView(), "  ");
            }
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("screenshot.file", "target/screen.png"));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.shutdown();
        }
    }

    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((SubjectActivity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void printTexts(View view, String indent) {
        if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            System.out.println(indent + "[" + ((Spinner) view).getSelectedItem() + " v]");
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
