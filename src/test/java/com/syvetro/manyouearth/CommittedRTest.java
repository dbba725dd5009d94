package com.syvetro.manyouearth;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The committed R classes must match the ids that aapt gave (pinned by res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommittedRTest {

    private static int check(Class<?> r) throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int n = 0;
        for (Class<?> type : r.getDeclaredClasses()) {
            Class<?> lib = Class.forName("com.brirarel.lib.R$" + type.getSimpleName());
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                String where = r.getName() + "." + type.getSimpleName() + "." + f.getName();
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                assertEquals(where + " vs generated lib R", lib.getField(f.getName()).getInt(null), id);
                n++;
            }
        }
        return n;
    }

    @Test
    public void committedIdsMatchTheBuiltTable() throws Exception {
        assertEquals(383, check(com.syvetro.manyouearth.R.class));
        assertEquals(20, check(com.brirarel.verify.R.class));
    }
}
