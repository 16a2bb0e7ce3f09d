/*
 * Robolectric test that loads every question of both banks through the main DAO. For each question
 * naming a picture, it checks that the name, without its extension, resolves both as a mipmap
 * resource and as a field of the generated R$mipmap class, and that both give the same id.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.DatabaseConfig;

import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.datemodel.ExamineQuestion;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The question banks as the DAOs read them: every picture a question names is one of R$mipmap's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseManagerTest extends AppTestBase {

    @Test
    public void bankPicturesAreMipmaps() {
        Application app = RuntimeEnvironment.getApplication();
        // The first pass reads the default bank; the second switches to subject 4 and stays there
        // for the rest of the test.
        for (boolean subject4 : new boolean[]{false, true}) {
            if (subject4) {
                DatabaseConfig.switchToSubject4();
            }
            List<ExamineQuestion> questions = DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().loadAll();
            int pictures = 0;
            for (ExamineQuestion q : questions) {
                if (q.pic_name.isEmpty()) {
                    continue;
                }
                // Drops the extension, so "sign.png" is looked up as "sign"; a name with no dot
                // would make substring fail.
                String name = q.pic_name.substring(0, q.pic_name.lastIndexOf('.'));
                int id = app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
                assertTrue(name, id != 0);
                try {
                    // The field is static, so getInt takes null; the value must equal what
                    // getIdentifier found by name.
                    assertEquals(name, com.wellevan.jiakao.R$mipmap.class.getField(name).getInt(null), id);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(name, e);
                }
                pictures++;
            }
            // Each bank must name at least one picture, so an empty or unread bank fails instead
            // of passing vacuously.
            assertTrue(pictures > 0);
        }
    }
}
