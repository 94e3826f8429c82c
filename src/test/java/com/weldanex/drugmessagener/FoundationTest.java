package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.CountryRulesUtils;

import org.junit.Test;

import java.util.Locale;

/** Rules the jobs rest on in the foundation. */
public class FoundationTest extends AppTestBase {

    @Test
    public void theMainProcessIsRecognisedAndInitialises() {
        assertEquals("com.weldanex", CommonUtils.getCurProcessName(app));
        assertEquals(1, DMApplication.currentProcess());
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void aMainlandMobileNumberPassesTheCountryRuleFromTheRawFile() {
        Locale.setDefault(Locale.CHINA);
        assertEquals("+8613800138000", CountryRulesUtils.checkAllRule("13800138000"));
        assertEquals("", CountryRulesUtils.checkAllRule("23800138000"));
        assertEquals("", CountryRulesUtils.checkAllRule("1380013800"));
        assertTrue(CountryRulesUtils.getCountryList().contains("中国(+86)"));
    }
}
