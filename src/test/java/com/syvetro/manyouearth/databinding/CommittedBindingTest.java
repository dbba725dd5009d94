package com.syvetro.manyouearth.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.syvetro.manyouearth.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A committed binding, inflated through the data-binding runtime and the committed mappers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommittedBindingTest {

    @Test
    public void unregisterDialogBindsItsViewsUnderThePinnedIds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DialogUnregisterBinding binding = DialogUnregisterBinding.inflate(inflater);

        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.agreement_checkBox, binding.agreementCheckBox.getId());
        assertEquals(R.id.agreement_layout, binding.agreementLayout.getId());
        assertEquals(R.id.agreement_textView, binding.agreementTextView.getId());
        assertEquals(R.id.message_negative, binding.messageNegative.getId());
        assertEquals(R.id.message_positive, binding.messagePositive.getId());
    }
}
