/*
 * Tests the NPC editor's file output and its lookup helpers. Each test points user.home at a fresh
 * temporary folder, so any template the editor writes lands there and can be read back or counted.
 * It also resets the shared navigationState. The generate test fills a file name, an NPC name, a
 * speed and a gender, then compares the non-empty lines of the plain and the shared_ templates
 * exactly. The remaining tests check the name-to-path lookups and that a missing property key
 * throws.
 */
package content.npc_editor

import ApplicationUI
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.io.File
import java.util.MissingResourceException
import navigation.NavigationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import props.PropertyFile
import props.getPropertyValue

class NpcEditorTest {
    @get:Rule
    val rule = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var home: File

    @Before
    fun homeInTemporaryFolder() {
        home = folder.root
        // user.home is a JVM-wide setting, so it is set again in every @Before to keep each test
        // writing only into its own folder.
        System.setProperty("user.home", home.path)
        content.navigationState.value = NavigationState.NpcEditor
    }

    private fun type(label: String, text: String) =
        rule.onNodeWithText(label).performScrollTo().performTextInput(text)

    /**
     * Blank lines are dropped, so the expected lists need not match the template's spacing.
     */
    private fun lines(name: String) = File(home, name).readLines().filter { it.isNotEmpty() }

    @Test
    fun generateNpcWritesBothTemplates() {
        rule.setContent { ApplicationUI() }
        type("File Name", "guard")
        type("NPC Name (npc_name.stf key ref)", "guard_name")
        type("Speed", "4.5")
        // Opening the Gender drop-down makes its constants clickable by their text. GE_female then
        // appears verbatim in the shared template.
        rule.onNodeWithText("Gender").performScrollTo().performClick()
        rule.onNodeWithText("GE_female").performClick()
        rule.onNodeWithText("Generate NPC").performClick()

        // Empty fields and "none" picks (name generator, weapon, race, niche, map) are left out
        assertEquals(listOf(
            "@base object/mobile/base/base_mobile.iff",
            "@class creature_object_template 4",
            "@class tangible_object_template 8",
            "@class object_template 10",
            "sharedTemplate = \"object/mobile/shared_guard.iff\"",
            "objvars = +[ ]",
            "scripts = +[ ]"), lines("guard.tpf"))
        // SP_human, the humanoid skeleton and the hum_m appearance come out although none was
        // picked, so these are the editor's starting selections.
        assertEquals(listOf(
            "@base object/mobile/skeleton/shared_humanoid.iff",
            "@class creature_object_template 13",
            "gender = GE_female",
            "species = SP_human",
            "speed = 4.5",
            "@class tangible_object_template 10",
            "@class object_template 10",
            "objectName = \"npc_name\" \"guard_name\"",
            "appearanceFilename = \"appearance/hum_m.sat\""), lines("shared_guard.tpf"))
    }

    @Test
    fun emptyFileNameWritesNoFile() {
        rule.setContent { ApplicationUI() }
        type("Speed", "4.5")
        rule.onNodeWithText("Generate NPC").performClick()
        // Without a file name, generating must write nothing, so the folder stays empty.
        assertEquals(0, home.listFiles()!!.size)
    }

    @Test
    fun namesResolveToTemplatePaths() {
        // Exact names win over earlier partial matches
        assertEquals("object/mobile/skeleton/shared_insect_moth.iff", getSkeletonPathFromSkeletonName("insect moth"))
        assertEquals("appearance/ith_f.sat", getAppearancePathFromAppearanceName("ith_f"))
        assertEquals("object/weapon/melee/sword/sword_massassi.iff", getDefaultWeaponPathFromWeaponName("sword_massassi"))
        // A partial name falls back to the first path holding it
        assertEquals("object/weapon/melee/knife/knife_dagger.iff", getDefaultWeaponPathFromWeaponName("dagger"))
        // "None" gives an empty path instead of throwing, unlike the unknown names below.
        assertEquals("", getDefaultWeaponPathFromWeaponName("None"))
        assertThrows(NoSuchElementException::class.java) { getSkeletonPathFromSkeletonName("no_such_name") }
        assertThrows(NoSuchElementException::class.java) { getAppearancePathFromAppearanceName("no_such_name") }
        assertThrows(NoSuchElementException::class.java) { getDefaultWeaponPathFromWeaponName("no_such_name") }
    }

    @Test
    fun missingPropertyThrows() {
        // A property lookup throws on a missing key instead of returning a default.
        assertThrows(MissingResourceException::class.java) { getPropertyValue(PropertyFile.npcEditor, "g_missing") }
    }
}
