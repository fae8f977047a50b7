/*
 * Runs the nominee step of onboarding inside OnBoardingActivity, choosing its form by
 * SessionUtils.getPlatformType: a single name-and-relation form for "1", up to three nominee cards
 * with percent, DOB, minor box and guardian for "2", and a name-only single form for any other
 * value. onAttach takes the activity and UserSession, onCreateView inflates the binding, and
 * onViewCreated wires listeners, sets investorId, prefills fields from the JSON string in the
 * "result" argument and then locks or unlocks editing by access level. validateNominees, driven by
 * the stepIndex field, checks the open card, copies it into a summary row, opens the next card and
 * rewrites nomineeJson from all three cards. The show methods and clearNomineeErrors each set one
 * error label and hide others, and the Add button and the platform-2 submit button follow the same
 * check of the card percents against 100.
 */
package app.onboarding5

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.broker.form.DateTextWatcher
import app.callbacks3.NomineeSubmitClickListener
import app.databinding.FragmentNomineeBinding
import app.onboarding.TextFieldUtil
import app.onboarding.TextFieldUtils
import app.onboarding5.TextFieldUtils as NomineeTextReader
import app.onboarding.TextMatchUtil
import app.onboarding4.NomineeActionListener
import app.onboarding4.NomineeFormClickListener
import app.profile.ActionClickListener
import app.profile.ClickDispatcher
import app.profile.DatePickerClickListener
import app.profile.NomineeClickListener3
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import java.util.Calendar
import org.json.JSONObject

/**
 * Form state such as stepIndex, the minor flags and nomineeJson lives in fields of the fragment
 * instance, not in its views, so it outlasts a rebuilt view but starts over with a new fragment
 * instance.
 */
class NomineeFragment : BaseFragment() {
    /**
     * onAttach sets this and onBoardingActivity to the same host when it is an OnBoardingActivity;
     * with any other host both stay null.
     */
    @JvmField
    var listener: OnBoardingActivity? = null
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    /**
     * Set from arguments in onViewCreated; its "result" string is parsed there as a JSON object,
     * and its "iinid" string is the fallback investor id for every platform branch.
     */
    var argumentsBundle: Bundle? = null
    /**
     * Null unless the host is an OnBoardingActivity; onViewCreated treats a null session like one
     * without access level 2, so the form is then read-only.
     */
    @JvmField
    var userSession: UserSession? = null
    /**
     * Which card validateNominees checks next: 0, 1 and 2 mean cards 1 to 3, and 3 means all three
     * are done. Only a passing check adds one, so a failed check leaves the same card open. While
     * it is 0, the percent check short-circuits, which keeps the Add button visible and the
     * platform-2 submit disabled.
     */
    @JvmField
    var stepIndex = 0
    /**
     * When true, the card-1 pass in validateNominees keeps each summary row's current visibility
     * instead of showing only row 1; nominee2Expanded and nominee3Expanded do the same for the
     * card-2 and card-3 passes.
     */
    @JvmField
    var nominee1Expanded = false
    @JvmField
    var nominee2Expanded = false
    @JvmField
    var nominee3Expanded = false
    /**
     * Filled in onViewCreated: platform "1" takes the iinid argument, "2" prefers uccid from
     * result and any other value prefers canid, each falling back to iinid. A missing iinid
     * becomes the text "null" through toString on a null value.
     */
    @JvmField
    var investorId = ""
    /**
     * Read when an unchecked card-2 minor box sets nominee2MinorFlag: the value "0" gives "", any
     * other text gives "N". It is a field, not the card's percent text.
     */
    @JvmField
    var nominee2Percent = "0"
    /**
     * Same role as nominee2Percent, for nominee3MinorFlag.
     */
    @JvmField
    var nominee3Percent = "0"
    /**
     * Starts at "N", so the flag refresh in validateNominees, which needs at least one non-empty
     * flag, runs on the first pass; the refresh then sets it to "Y" or "N" from card 1's minor
     * box.
     */
    @JvmField
    var nominee1MinorFlag = "N"
    /**
     * Empty until a flag refresh; afterwards "Y" when card 2's minor box is checked, otherwise ""
     * or "N" by nominee2Percent. Written to nomineeJson under nominee2MinorFlag.
     */
    @JvmField
    var nominee2MinorFlag = ""
    /**
     * Same rules as nominee2MinorFlag, for card 3, using nominee3Percent.
     */
    @JvmField
    var nominee3MinorFlag = ""
    @JvmField
    val maxPercent = "100"
    /**
     * Taken once when the fragment is built, so it holds the date and time of that moment in the
     * default time zone.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    /**
     * A single object is kept for the fragment's lifetime. Each call to validateNominees
     * overwrites all eighteen of its keys; a nominee percent that is not a number removes its
     * key.
     */
    @JvmField
    val nomineeJson = JSONObject()

    /**
     * The watcher and listener fields are built once with the fragment, each given the fragment
     * itself, so every run of onViewCreated attaches the same instances to the freshly inflated
     * views.
     */
    @JvmField
    val nominee1Listener = DobPickerListener(this)

    @JvmField
    val nominee1DobWatcher = DateTextWatcher(1, this)

    @JvmField
    val nominee2Listener = NomineeDateOfBirthListener(this)

    /**
     * Attached in onViewCreated as card 2's DOB text watcher, before the prefill, so a DOB copied
     * from result passes through it like typed text.
     */
    @JvmField
    val nominee2DobWatcher = PrimaryDateTextWatcher(this)

    @JvmField
    val nominee3DobWatcher = MinorDateOfBirthListener(this)

    /**
     * Attached in onViewCreated as card 3's DOB text watcher, so card 3's etDob is watched by this
     * SecondaryDateTextWatcher and not by nominee3DobWatcher.
     */
    @JvmField
    val nominee3Listener = SecondaryDateTextWatcher(this)

    /**
     * Assigned in onCreateView; the show methods, onResume, onViewCreated, validateNominees and
     * clearNomineeErrors all read it, and Kotlin throws UninitializedPropertyAccessException if
     * any of them runs before that.
     */
    lateinit var binding: FragmentNomineeBinding

    /** A string of the app's resources (the date watchers' error texts). */
    fun getLocalizedString(id: Int): String = getString(id)

    /**
     * Turns back on the two single-form inputs and the fifteen card inputs that onViewCreated
     * disables for sessions without access level 2, then hides btnEdit so the edit action cannot
     * be offered again.
     */
    fun enableNomineeFields() {
        val binding1 = binding
        binding1.etNomineeName.setEnabled(true)
        binding1.etNomineeRelation.setEnabled(true)

        // Each card layout has the same five inputs (name, relation, percent, DOB, guardian); the
        // three card bindings are enabled one kind at a time.
        val ncd1Binding = binding1.layoutNominee1
        ncd1Binding.etName.setEnabled(true)
        val ncd2Binding = binding1.layoutNominee2
        ncd2Binding.etName.setEnabled(true)
        val ncd3Binding = binding1.layoutNominee3
        ncd3Binding.etName.setEnabled(true)

        ncd1Binding.etRelation.setEnabled(true)
        ncd2Binding.etRelation.setEnabled(true)
        ncd3Binding.etRelation.setEnabled(true)

        ncd1Binding.etPercent.setEnabled(true)
        ncd2Binding.etPercent.setEnabled(true)
        ncd3Binding.etPercent.setEnabled(true)

        ncd1Binding.etDob.setEnabled(true)
        ncd2Binding.etDob.setEnabled(true)
        ncd3Binding.etDob.setEnabled(true)

        ncd1Binding.etGuardian.setEnabled(true)
        ncd2Binding.etGuardian.setEnabled(true)
        ncd3Binding.etGuardian.setEnabled(true)

        binding1.btnEdit.setVisibility(View.GONE)
    }

    /**
     * Switches to the single-nominee form: the name and relation rows show and the multi-card
     * layout is removed with GONE. onViewCreated uses it for platform "1" and for the fallback
     * branch, which then hides the relation row again.
     */
    fun showNomineeLayout() {
        binding.layoutNomineeName.setVisibility(View.VISIBLE)
        binding.layoutNomineeRelation.setVisibility(View.VISIBLE)
        binding.layoutMultipleNominees.setVisibility(View.GONE)
    }

    /** The single-nominee form's name error (NomineeActionListener): the name error shows, the relation error hides. */
    fun showNameError() {
        binding.tvNameError.setText(resources.getString(2131953282))
        binding.tvNameError.setVisibility(View.VISIBLE)
        // INVISIBLE keeps the relation label's space, so showing the name error does not shift the
        // rows below it.
        binding.relationErrorTV.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 1's DOB error label; validateNominees calls it when card 1 is marked minor and
     * its DOB text is empty. All other name, relation, guardian and DOB labels are hidden, and so
     * are the percent labels of cards 2 and 3, while card 1's own percent label keeps whatever
     * state it had.
     */
    fun showNominee1NameError() {
        binding.layoutNominee1.tvDobError.setText(resources.getString(2131953277))
        binding.layoutNominee1.tvDobError.setVisibility(View.VISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 2's DOB error label, for a minor card 2 with no DOB text. The hide list covers
     * the other labels except card 2's percent label, which keeps its state.
     */
    fun showNominee2NameError() {
        binding.layoutNominee2.tvDobError.setText(resources.getString(2131953277))
        binding.layoutNominee2.tvDobError.setVisibility(View.VISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 3's DOB error label, for a minor card 3 with no DOB text. Card 3's percent label
     * is the one label left out of the hide list.
     */
    fun showNominee3NameError() {
        binding.layoutNominee3.tvDobError.setText(resources.getString(2131953277))
        binding.layoutNominee3.tvDobError.setVisibility(View.VISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 1's guardian error label; validateNominees calls it when card 1 is minor, has DOB
     * text and its guardian is empty by textEquals. Card 1's percent and DOB labels are not in the
     * hide list, so an earlier DOB error on card 1 stays shown.
     */
    fun showNominee1RelationError() {
        binding.layoutNominee1.tvGuardianError.setText(resources.getString(2131953279))
        binding.layoutNominee1.tvGuardianError.setVisibility(View.VISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * This fills nominee 2's tvGuardianError, using the same message id as nominee 1's. It is
     * called when a minor nominee 2 has a DOB but no guardian. Nominee 2's percent and DOB errors
     * keep their visibility.
     */
    fun showNominee2RelationError() {
        binding.layoutNominee2.tvGuardianError.setText(resources.getString(2131953279))
        binding.layoutNominee2.tvGuardianError.setVisibility(View.VISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * This fills nominee 3's tvGuardianError, using the same message id as nominee 1's. It is
     * called when a minor nominee 3 has a DOB but no guardian.
     */
    fun showNominee3RelationError() {
        binding.layoutNominee3.tvGuardianError.setText(resources.getString(2131953279))
        binding.layoutNominee3.tvGuardianError.setVisibility(View.VISIBLE)
        // The hides below skip card 3's own percent and DOB labels, so those keep their earlier
        // visibility while the guardian error shows.
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 1's name error label, using the same message id as showNameError, and hides the
     * other fourteen card labels, card 1's percent label included. validateNominees calls it both
     * when card 1's name and when its percent is empty by textEquals, so the two cases show one
     * and the same label.
     */
    fun showNominee1PercentError() {
        val binding1 = binding
        binding1.layoutNominee1.tvNameError.setText(resources.getString(2131953282))
        binding1.layoutNominee1.tvNameError.setVisibility(View.VISIBLE)
        binding1.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Card-2 form of showNominee1PercentError: card 2's name label gets the shared message and
     * every other card label is hidden; called for an empty card-2 name or percent.
     */
    fun showNominee2PercentError() {
        val binding1 = binding
        binding1.layoutNominee2.tvNameError.setText(resources.getString(2131953282))
        binding1.layoutNominee2.tvNameError.setVisibility(View.VISIBLE)
        binding1.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Card-3 form of showNominee1PercentError: card 3's name label gets the shared message and
     * every other card label is hidden; called for an empty card-3 name or percent.
     */
    fun showNominee3PercentError() {
        val binding1 = binding
        binding1.layoutNominee3.tvNameError.setText(resources.getString(2131953282))
        binding1.layoutNominee3.tvNameError.setVisibility(View.VISIBLE)
        binding1.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Writes the same message into the single form's name label as showNameError and hides its
     * relation label; none of the card labels is touched.
     */
    fun showNominee1DobError() {
        val string = resources.getString(2131953282)
        val binding1 = binding
        binding1.tvNameError.setText(string)
        binding1.tvNameError.setVisibility(View.VISIBLE)
        binding1.tvRelationError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 1's relation error label with its own message id and hides the fourteen other
     * card labels; validateNominees calls it when card 1's relation is empty by textEquals.
     */
    fun showNominee2DobError() {
        binding.layoutNominee1.tvRelationError.setText(resources.getString(2131953284))
        binding.layoutNominee1.tvRelationError.setVisibility(View.VISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 2's relation error label, with the same message id as showNominee2DobError, and
     * hides every other card label; validateNominees calls it when card 2's relation is empty.
     */
    fun showNominee3DobError() {
        binding.layoutNominee2.tvRelationError.setText(resources.getString(2131953284))
        binding.layoutNominee2.tvRelationError.setVisibility(View.VISIBLE)
        binding.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvRelationError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Fills card 3's relation error label, with the relation message id shared with
     * showNominee2DobError, and hides all fourteen other card labels; validateNominees calls it
     * when card 3's relation is empty.
     */
    fun showNominee1GuardianError() {
        binding.layoutNominee3.tvRelationError.setText(resources.getString(2131953284))
        binding.layoutNominee3.tvRelationError.setVisibility(View.VISIBLE)
        val binding1 = binding
        binding1.layoutNominee3.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvRelationError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvNameError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvPercentError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvGuardianError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
        binding1.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
    }

    /**
     * Only an OnBoardingActivity host sets the activity, session and listener; any other host
     * leaves all three null, which later means a read-only form and no snackbar when a fourth
     * nominee is attempted.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            userSession = UserSession.getInstance(context)
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentNomineeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every return to the fragment, after onViewCreated on first show: blank percents on
     * cards 2 and 3 become "0" so the check below has text to parse, then the Add button's
     * visibility is reset.
     */
    override fun onResume() {
        super.onResume()
        val binding1 = binding
        if (TextMatchUtil.textEquals(binding1.layoutNominee2.etPercent, "")) {
            binding1.layoutNominee2.etPercent.setText("0")
        }
        if (TextMatchUtil.textEquals(binding1.layoutNominee3.etPercent, "")) {
            binding1.layoutNominee3.etPercent.setText("0")
        }
        // At stepIndex 0 the || short-circuits, nothing is parsed and the button shows, even if
        // card 1 reads "100". From step 1 on, card 1's text goes through Integer.valueOf, which
        // takes whole numbers only, and the chained parseTextInt value for cards 2 and 3 is
        // compared with 100; only an exact 100 hides the button.
        if (stepIndex < 1 || EditTextIntReader.parseTextInt(
                binding1.layoutNominee3.etPercent, "valueOf(...)",
                EditTextIntReader.parseTextInt(
                    binding1.layoutNominee2.etPercent, "valueOf(...)",
                    Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                )
            ) != 100
        ) {
            binding1.btnAddNominee.setVisibility(View.VISIBLE)
        } else {
            binding1.btnAddNominee.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the view in this order: platform-2 submit state, listeners, investor id and layout by
     * platform, prefill from result, then the access-level lock. Watchers go on before the
     * prefill, so prefilled DOB text reaches them, and the lock comes last so prefilled fields are
     * disabled too.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding1 = binding
        val userSession = this.userSession
        // At first creation stepIndex is 0, so a platform-2 submit starts disabled and unclickable
        // with the first background; a view rebuilt later keeps stepIndex and can come back
        // enabled if the check then gives 100.
        if (SessionUtils.getPlatformType(userSession) == "2") {
            if (stepIndex < 1 || EditTextIntReader.parseTextInt(
                    binding1.layoutNominee3.etPercent, "valueOf(...)",
                    EditTextIntReader.parseTextInt(
                        binding1.layoutNominee2.etPercent, "valueOf(...)",
                        Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                    )
                ) != 100
            ) {
                binding1.btnSubmit.setEnabled(false)
                binding1.btnSubmit.setClickable(false)
                binding1.btnSubmit.setBackgroundResource(2131230926)
            } else {
                binding1.btnSubmit.setEnabled(true)
                binding1.btnSubmit.setClickable(true)
                binding1.btnSubmit.setBackgroundResource(2131230867)
            }
        }
        // The Add and Skip buttons get their own listener objects; the Skip button is later hidden
        // for every platform except "2".
        binding1.btnAddNominee.setOnClickListener(
            NomineeSubmitClickListener(this, 1)
        )
        binding1.btnSkip.setOnClickListener(
            NomineeClickListener3(2, this)
        )
        // Each card's etDob gets both a text watcher from the fields above and a separate click
        // listener object.
        binding1.layoutNominee1.etDob.addTextChangedListener(nominee1DobWatcher)
        binding1.layoutNominee1.etDob.setOnClickListener(
            DatePickerClickListener(1, this)
        )
        binding1.layoutNominee2.etDob.addTextChangedListener(nominee2DobWatcher)
        binding1.layoutNominee2.etDob.setOnClickListener(
            DatePickerClickListener2(this)
        )
        binding1.layoutNominee3.etDob.addTextChangedListener(nominee3Listener)
        binding1.layoutNominee3.etDob.setOnClickListener(
            ClickDispatcher(this, 1)
        )
        // The minor boxes use click listeners, so the setChecked calls in the prefill below do not
        // run them; setChecked only reaches OnCheckedChangeListener.
        binding1.layoutNominee1.cbMinor.setOnClickListener(
            OptionClickListener(this, 0)
        )
        binding1.layoutNominee2.cbMinor.setOnClickListener(
            ToggleSectionClickListener(this, 0)
        )
        binding1.layoutNominee3.cbMinor.setOnClickListener(
            TermsToggleClickListener(this)
        )
        binding1.btnSubmit.setOnClickListener(
            NomineeActionListener(this, 1)
        )
        // Each summary row has an edit and a delete icon, each wired to its own listener object
        // built with this fragment.
        binding1.ivEditNominee1.setOnClickListener(
            NomineeFormClickListener(this, 1)
        )
        binding1.ivDeleteNominee1.setOnClickListener(
            SectionToggleClickListener(0, this)
        )
        binding1.ivEditNominee2.setOnClickListener(
            MandateFormClickListener(0, this)
        )
        binding1.ivDeleteNominee2.setOnClickListener(
            ResetFormClickListener(this)
        )
        binding1.ivEditNominee3.setOnClickListener(
            StepOneClickListener(this)
        )
        binding1.ivDeleteNominee3.setOnClickListener(
            TabSwitchClickListener(this, 0)
        )
        binding1.btnBack.setOnClickListener(
            ActionClickListener(1, this)
        )
        binding1.btnEdit.setOnClickListener(
            ContextMenuClickListener(
                this,
                0
            )
        )
        // JSONObject throws JSONException when the result text is not a JSON object, so the
        // argument has to carry one.
        this.argumentsBundle = arguments
        val detailsObj: JSONObject = JSONObject(
            argumentsBundle?.getString("result")
        )
        argumentsBundle?.getString("domain_name")
        detailsObj.optInt("stepNo")
        argumentsBundle?.getString("appid")
        val userSession2 = this.userSession
        // Platform "1": no Skip button, investorId straight from the iinid argument,
        // single-nominee form with name and relation.
        if (SessionUtils.getPlatformType(userSession2) == "1") {
            binding1.btnSkip.setVisibility(View.GONE)
            investorId = argumentsBundle?.getString("iinid").toString()
            showNomineeLayout()
        } else {
            val userSession3 = this.userSession
            if (SessionUtils.getPlatformType(userSession3) == "2") {
                // Example: result {"uccid":"U1"} sets investorId to "U1"; without a uccid key the
                // iinid argument is used instead.
                investorId =
                    (if (detailsObj.has("uccid")) detailsObj.optString("uccid")
                    else argumentsBundle?.getString("iinid")).toString()
                // Platform "2" hides the single form's rows and shows the multi-card layout with
                // card 1 open.
                binding1.layoutNomineeName.setVisibility(View.GONE)
                binding1.layoutNomineeRelation.setVisibility(View.GONE)
                binding1.layoutMultipleNominees.setVisibility(View.VISIBLE)
                binding1.layoutNominee1.cvNominee.setVisibility(View.VISIBLE)
                // Both branches write "100", so card 1 always starts with the full share here; a
                // nominee1Percent in result replaces it further down.
                if (binding1.layoutNominee1.cvNominee.getVisibility() == View.VISIBLE && binding1.layoutNominee2.cvNominee.getVisibility() == View.GONE && binding1.layoutNominee3.cvNominee.getVisibility() == View.GONE) {
                    binding1.layoutNominee1.etPercent.setText("100")
                } else {
                    binding1.layoutNominee1.etPercent.setText("100")
                }
                // These three reads of the percent texts discard their results.
                binding1.layoutNominee1.etPercent.getText().toString()
                binding1.layoutNominee2.etPercent.getText().toString()
                binding1.layoutNominee3.etPercent.getText().toString()
            } else {
                // Any other platform value: no Skip button, single form with only its name row,
                // investorId from canid in result or else iinid.
                binding1.btnSkip.setVisibility(View.GONE)
                showNomineeLayout()
                binding1.layoutNomineeRelation.setVisibility(View.GONE)
                investorId =
                    (if (detailsObj.has("canid")) detailsObj.optString("canid")
                    else argumentsBundle?.getString("iinid")).toString()
            }
        }
        val userSession4 = this.userSession
        // Prefill: platform "1" fills the single form's name and relation, "2" fills every card
        // field and minor box, "3" copies one name from the nominees array. A key is used only
        // when optString gives non-empty text that is not "null" in any letter case, so a missing
        // key or a JSON null leaves the field as set above.
        if (SessionUtils.getPlatformType(userSession4) == "1") {
            if (!TextUtils.isEmpty(detailsObj.optString("nominee1Name")) && !detailsObj.optString("nominee1Name")
                    .equals("null", true)
            ) {
                binding1.etNomineeName.setText(detailsObj.optString("nominee1Name"))
            }
            if (!TextUtils.isEmpty(detailsObj.optString("nominee1Relation")) && !detailsObj.optString("nominee1Relation")
                    .equals("null", true)
            ) {
                binding1.etNomineeRelation.setText(detailsObj.optString("nominee1Relation"))
            }
            if (!TextUtils.isEmpty(detailsObj.optString("nominee1Percent")) && !detailsObj.optString("nominee1Percent")
                    .equals("null", true)
            ) {
                detailsObj.optString("nominee1Percent")
            }
        } else {
            val userSession5 = this.userSession
            if (SessionUtils.getPlatformType(userSession5) == "2") {
                if (!TextUtils.isEmpty(detailsObj.optString("nominee1Name")) && !detailsObj.optString("nominee1Name")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee1.etName.setText(detailsObj.optString("nominee1Name"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee1Relation")) && !detailsObj.optString("nominee1Relation")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee1.etRelation.setText(detailsObj.optString("nominee1Relation"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee1Percent")) && !detailsObj.optString("nominee1Percent")
                        .equals("null", true)
                ) {
                    // Replaces the "100" set above; for example nominee1Percent "60" leaves card 1
                    // at 60.
                    binding1.layoutNominee1.etPercent.setText(detailsObj.optString("nominee1Percent"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee1Dob")) && !detailsObj.optString("nominee1Dob")
                        .equals("null", true)
                ) {
                    // setText here runs nominee1DobWatcher, which onViewCreated attached earlier.
                    binding1.layoutNominee1.etDob.setText(detailsObj.optString("nominee1Dob"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee1Guardian")) && !detailsObj.optString("nominee1Guardian")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee1.etGuardian.setText(detailsObj.optString("nominee1Guardian"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee1MinorFlag")) && !detailsObj.optString("nominee1MinorFlag")
                        .equals("null", true)
                ) {
                    // Only "y" or "Y" checks the box; any other non-empty value such as "N" clears
                    // it.
                    if (detailsObj.optString("nominee1MinorFlag").equals("y", true)) {
                        binding1.layoutNominee1.cbMinor.setChecked(true)
                    } else {
                        binding1.layoutNominee1.cbMinor.setChecked(false)
                    }
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee2Name")) && !detailsObj.optString("nominee2Name")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee2.etName.setText(detailsObj.optString("nominee2Name"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee2Relation")) && !detailsObj.optString("nominee2Relation")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee2.etRelation.setText(detailsObj.optString("nominee2Relation"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee2Percent")) && !detailsObj.optString("nominee2Percent")
                        .equals("null", true)
                ) {
                    // A saved nominee2Percent is put in before onResume runs, so onResume's
                    // blank-to-"0" fill leaves it alone.
                    binding1.layoutNominee2.etPercent.setText(detailsObj.optString("nominee2Percent"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee2Dob")) && !detailsObj.optString("nominee2Dob")
                        .equals("null", true)
                ) {
                    // setText here runs nominee2DobWatcher.
                    binding1.layoutNominee2.etDob.setText(detailsObj.optString("nominee2Dob"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee2Guardian")) && !detailsObj.optString("nominee2Guardian")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee2.etGuardian.setText(detailsObj.optString("nominee2Guardian"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee2MinorFlag")) && !detailsObj.optString("nominee2MinorFlag")
                        .equals("null", true)
                ) {
                    if (detailsObj.optString("nominee2MinorFlag").equals("y", true)) {
                        binding1.layoutNominee2.cbMinor.setChecked(true)
                    } else {
                        binding1.layoutNominee2.cbMinor.setChecked(false)
                    }
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee3Name")) && !detailsObj.optString("nominee3Name")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee3.etName.setText(detailsObj.optString("nominee3Name"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee3Relation")) && !detailsObj.optString("nominee3Relation")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee3.etRelation.setText(detailsObj.optString("nominee3Relation"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee3Percent")) && !detailsObj.optString("nominee3Percent")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee3.etPercent.setText(detailsObj.optString("nominee3Percent"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee3Dob")) && !detailsObj.optString("nominee3Dob")
                        .equals("null", true)
                ) {
                    // setText here runs nominee3Listener, the watcher attached to card 3's DOB.
                    binding1.layoutNominee3.etDob.setText(detailsObj.optString("nominee3Dob"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee3Guardian")) && !detailsObj.optString("nominee3Guardian")
                        .equals("null", true)
                ) {
                    binding1.layoutNominee3.etGuardian.setText(detailsObj.optString("nominee3Guardian"))
                }
                if (!TextUtils.isEmpty(detailsObj.optString("nominee3MinorFlag")) && !detailsObj.optString("nominee3MinorFlag")
                        .equals("null", true)
                ) {
                    if (detailsObj.optString("nominee3MinorFlag").equals("y", true)) {
                        binding1.layoutNominee3.cbMinor.setChecked(true)
                    } else {
                        binding1.layoutNominee3.cbMinor.setChecked(false)
                    }
                }
            } else {
                val userSession6 = this.userSession
                if (SessionUtils.getPlatformType(userSession6) == "3") {
                    // Starts as an empty object, so an empty nominees array leaves nothing to copy
                    // and optString gives "".
                    var nomineeObj: JSONObject = JSONObject()
                    val mNomineeArr = detailsObj.optJSONArray("nominees")
                    if (mNomineeArr != null) {
                        val size = mNomineeArr.length()
                        // only the last nominee of the list is kept
                        for (i in 0 until size) {
                            nomineeObj = mNomineeArr.getJSONObject(i)
                        }
                        // Only nomineeName of that last object is used, going into the single
                        // form's name field; for example entries named A and then B leave B in
                        // etNomineeName.
                        if (!TextUtils.isEmpty(nomineeObj.optString("nomineeName")) && !nomineeObj.optString("nomineeName")
                                .equals("null", true)
                        ) {
                            val nom1 = nomineeObj.optString("nomineeName")
                            binding1.etNomineeName.setText(nom1)
                        }
                    }
                }
            }
        }
        val userSession7 = this.userSession
        // Any session other than access level 2, including a null one, disables all seventeen
        // inputs, shows btnEdit and returns before enableNomineeFields can run.
        if (userSession7 == null || userSession7.getAccessLevel() != 2) {
            binding1.etNomineeName.setEnabled(false)
            binding1.etNomineeRelation.setEnabled(false)

            val ncd1InfoBinding = binding1.layoutNominee1
            ncd1InfoBinding.etName.setEnabled(false)
            val ncd2InfoBinding = binding1.layoutNominee2
            ncd2InfoBinding.etName.setEnabled(false)
            val ncd3InfoBinding = binding1.layoutNominee3
            ncd3InfoBinding.etName.setEnabled(false)

            ncd1InfoBinding.etRelation.setEnabled(false)
            ncd2InfoBinding.etRelation.setEnabled(false)
            ncd3InfoBinding.etRelation.setEnabled(false)

            ncd1InfoBinding.etPercent.setEnabled(false)
            ncd2InfoBinding.etPercent.setEnabled(false)
            ncd3InfoBinding.etPercent.setEnabled(false)

            ncd1InfoBinding.etDob.setEnabled(false)
            ncd2InfoBinding.etDob.setEnabled(false)
            ncd3InfoBinding.etDob.setEnabled(false)

            ncd1InfoBinding.etGuardian.setEnabled(false)
            ncd2InfoBinding.etGuardian.setEnabled(false)
            ncd3InfoBinding.etGuardian.setEnabled(false)

            binding1.btnEdit.setVisibility(View.VISIBLE)
            return
        }
        // Access level 2: all inputs editable and btnEdit hidden.
        enableNomineeFields()
        binding1.btnEdit.setVisibility(View.GONE)
    }

    companion object {
        /** The nominee step's submit, as its submit button runs it (NomineeActionListener type 1). */
        @JvmStatic
        fun onSubmitClick(fragment: NomineeFragment) = NomineeActionListener(fragment, 1).onClick(fragment.binding.btnSubmit)

        // Validates the nominee at the current step, moves on to the next one and
        // collects all entered nominee details into nomineeJson.
        @JvmStatic
        fun validateNominees(nomineeFragment: NomineeFragment) {
            val binding1 = nomineeFragment.binding
            // Each step checks its card's name, relation and percent by textEquals against "", in
            // that order, and stops at the first failure with one error label; a card marked minor
            // then also needs DOB text and a guardian. Only a full pass adds one to stepIndex.
            if (nomineeFragment.stepIndex == 0) {
                // Minor card 1: an empty name or percent shows card 1's name label through
                // showNominee1PercentError, and an empty relation shows card 1's relation label
                // through showNominee2DobError.
                if (binding1.layoutNominee1.cbMinor.isChecked()) {
                    if (TextFieldUtils.textEquals(binding1.layoutNominee1.etName, "")) {
                        nomineeFragment.showNominee1PercentError()
                    } else {
                        if (TextFieldUtils.textEquals(binding1.layoutNominee1.etRelation, "")) {
                            nomineeFragment.showNominee2DobError()
                        } else {
                            if (TextFieldUtils.textEquals(binding1.layoutNominee1.etPercent, "")) {
                                nomineeFragment.showNominee1PercentError()
                            } else if (binding1.layoutNominee1.etDob.getText().toString() != "") {
                                if (TextFieldUtils.textEquals(binding1.layoutNominee1.etGuardian, "")) {
                                    nomineeFragment.showNominee1RelationError()
                                } else {
                                    // Card 1 accepted: stepIndex becomes 1 and the texts from
                                    // readTrimmedText for name, relation and percent go into
                                    // summary row 1.
                                    nomineeFragment.stepIndex++
                                    binding1.tvNominee1Name.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee1.etName))
                                    binding1.tvNominee1Relation.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee1.etRelation))
                                    binding1.tvNominee1Percent.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee1.etPercent))
                                    binding1.layoutNomineeSummary.setVisibility(View.VISIBLE)
                                    binding1.layoutSummaryHeader.setVisibility(View.VISIBLE)
                                    // With nominee1Expanded a VISIBLE row stays VISIBLE and any
                                    // other state, INVISIBLE included, becomes GONE; without it
                                    // only row 1 shows.
                                    if (nomineeFragment.nominee1Expanded) {
                                        if (binding1.rowNominee1.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee1.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee1.setVisibility(View.GONE)
                                        }
                                        if (binding1.rowNominee2.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee2.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee2.setVisibility(View.GONE)
                                        }
                                        if (binding1.rowNominee3.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee3.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee3.setVisibility(View.GONE)
                                        }
                                    } else {
                                        binding1.rowNominee1.setVisibility(View.VISIBLE)
                                        binding1.rowNominee2.setVisibility(View.GONE)
                                        binding1.rowNominee3.setVisibility(View.GONE)
                                    }
                                    // Blank percents on cards 2 and 3 become "0" before the check
                                    // below parses them.
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                        binding1.layoutNominee2.etPercent.setText("0")
                                    }
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                        binding1.layoutNominee3.etPercent.setText("0")
                                    }
                                    // stepIndex is now 1, so the percent check runs: anything but
                                    // 100 keeps the Add button and swaps card 1 for card 2, while
                                    // exactly 100 hides the button and both cards, leaving no card
                                    // open.
                                    if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                                            binding1.layoutNominee3.etPercent, "valueOf(...)",
                                            EditTextIntReader.parseTextInt(
                                                binding1.layoutNominee2.etPercent, "valueOf(...)",
                                                Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                                            )
                                        ) != 100
                                    ) {
                                        binding1.btnAddNominee.setVisibility(View.VISIBLE)
                                        binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee2.cvNominee.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.btnAddNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                    }
                                    // Flag refresh, run when any flag is non-empty, which holds on
                                    // the first pass because nominee1MinorFlag starts at "N". A
                                    // checked box gives "Y"; unchecked gives "N" for card 1, and
                                    // for cards 2 and 3 "" while the field nominee2Percent or
                                    // nominee3Percent is "0", else "N". Example: card 2 unchecked
                                    // and nominee2Percent "0" gives nominee2MinorFlag "".
                                    if (!TextUtils.isEmpty(nomineeFragment.nominee1MinorFlag) || !TextUtils.isEmpty(
                                            nomineeFragment.nominee2MinorFlag
                                        ) || !TextUtils.isEmpty(nomineeFragment.nominee3MinorFlag)
                                    ) {
                                        if (binding1.layoutNominee1.cbMinor.isChecked()) {
                                            nomineeFragment.nominee1MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee1MinorFlag = "N"
                                        }
                                        if (binding1.layoutNominee2.cbMinor.isChecked()) {
                                            nomineeFragment.nominee2MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee2MinorFlag =
                                                if (nomineeFragment.nominee2Percent == "0"
                                                ) "" else "N"
                                        }
                                        if (binding1.layoutNominee3.cbMinor.isChecked()) {
                                            nomineeFragment.nominee3MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee3MinorFlag =
                                                if (nomineeFragment.nominee3Percent == "0"
                                                ) "" else "N"
                                        }
                                    }
                                }
                            } else {
                                // Minor card 1 with no DOB text: card 1's DOB label is shown and
                                // stepIndex stays 0.
                                nomineeFragment.showNominee1NameError()
                            }
                        }
                    }
                } else {
                    // Non-minor card 1: the same name, relation and percent checks with no DOB or
                    // guardian needed; everything after acceptance matches the minor pass.
                    if (TextFieldUtils.textEquals(binding1.layoutNominee1.etName, "")) {
                        nomineeFragment.showNominee1PercentError()
                    } else {
                        if (TextFieldUtils.textEquals(binding1.layoutNominee1.etRelation, "")) {
                            nomineeFragment.showNominee2DobError()
                        } else {
                            if (TextFieldUtils.textEquals(binding1.layoutNominee1.etPercent, "")) {
                                nomineeFragment.showNominee1PercentError()
                            } else {
                                // Card 1 accepted without the minor checks; stepIndex becomes 1.
                                nomineeFragment.stepIndex++
                                binding1.tvNominee1Name.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee1.etName))
                                binding1.tvNominee1Relation.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee1.etRelation))
                                binding1.tvNominee1Percent.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee1.etPercent))
                                binding1.layoutNomineeSummary.setVisibility(View.VISIBLE)
                                binding1.layoutSummaryHeader.setVisibility(View.VISIBLE)
                                if (nomineeFragment.nominee1Expanded) {
                                    if (binding1.rowNominee1.getVisibility() == View.VISIBLE) {
                                        binding1.rowNominee1.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.rowNominee1.setVisibility(View.GONE)
                                    }
                                    if (binding1.rowNominee2.getVisibility() == View.VISIBLE) {
                                        binding1.rowNominee2.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.rowNominee2.setVisibility(View.GONE)
                                    }
                                    if (binding1.rowNominee3.getVisibility() == View.VISIBLE) {
                                        binding1.rowNominee3.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.rowNominee3.setVisibility(View.GONE)
                                    }
                                } else {
                                    binding1.rowNominee1.setVisibility(View.VISIBLE)
                                    binding1.rowNominee2.setVisibility(View.GONE)
                                    binding1.rowNominee3.setVisibility(View.GONE)
                                }
                                if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                    binding1.layoutNominee2.etPercent.setText("0")
                                }
                                if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                    binding1.layoutNominee3.etPercent.setText("0")
                                }
                                // Same check as in the minor pass: not 100 opens card 2 and keeps
                                // Add, exactly 100 closes cards 1 and 2 and hides Add.
                                if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                                        binding1.layoutNominee3.etPercent, "valueOf(...)",
                                        EditTextIntReader.parseTextInt(
                                            binding1.layoutNominee2.etPercent, "valueOf(...)",
                                            Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                                        )
                                    ) != 100
                                ) {
                                    binding1.btnAddNominee.setVisibility(View.VISIBLE)
                                    binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee2.cvNominee.setVisibility(View.VISIBLE)
                                } else {
                                    binding1.btnAddNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                }
                                if (!TextUtils.isEmpty(nomineeFragment.nominee1MinorFlag) || !TextUtils.isEmpty(
                                        nomineeFragment.nominee2MinorFlag
                                    ) || !TextUtils.isEmpty(nomineeFragment.nominee3MinorFlag)
                                ) {
                                    if (binding1.layoutNominee1.cbMinor.isChecked()) {
                                        nomineeFragment.nominee1MinorFlag = "Y"
                                    } else {
                                        nomineeFragment.nominee1MinorFlag = "N"
                                    }
                                    if (binding1.layoutNominee2.cbMinor.isChecked()) {
                                        nomineeFragment.nominee2MinorFlag = "Y"
                                    } else {
                                        // Gives the same result as the one-line form in the other
                                        // branches: "N", then "" when nominee2Percent is "0".
                                        nomineeFragment.nominee2MinorFlag = "N"
                                        if (nomineeFragment.nominee2Percent == "0") {
                                            nomineeFragment.nominee2MinorFlag = ""
                                        }
                                    }
                                    if (binding1.layoutNominee3.cbMinor.isChecked()) {
                                        nomineeFragment.nominee3MinorFlag = "Y"
                                    } else {
                                        nomineeFragment.nominee3MinorFlag =
                                            if (nomineeFragment.nominee3Percent == "0"
                                            ) "" else "N"
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (nomineeFragment.stepIndex == 1) {
                // Card 2 step, errors on card 2's labels: empty name or percent through
                // showNominee2PercentError, empty relation through showNominee3DobError, missing
                // DOB when minor through showNominee2NameError and missing guardian when minor
                // through showNominee2RelationError.
                if (binding1.layoutNominee2.cbMinor.isChecked()) {
                    if (TextFieldUtils.textEquals(binding1.layoutNominee2.etName, "")) {
                        nomineeFragment.showNominee2PercentError()
                    } else {
                        if (TextFieldUtils.textEquals(binding1.layoutNominee2.etRelation, "")) {
                            nomineeFragment.showNominee3DobError()
                        } else {
                            if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                nomineeFragment.showNominee2PercentError()
                            } else if (binding1.layoutNominee2.etDob.getText().toString() != "") {
                                if (TextFieldUtils.textEquals(binding1.layoutNominee2.etGuardian, "")) {
                                    nomineeFragment.showNominee2RelationError()
                                } else {
                                    // Card 2 accepted: stepIndex becomes 2. The blank-to-"0" fill
                                    // runs before the summary texts are set, so row 2 shows the
                                    // same percent text the check below parses.
                                    nomineeFragment.stepIndex++
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                        binding1.layoutNominee2.etPercent.setText("0")
                                    }
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                        binding1.layoutNominee3.etPercent.setText("0")
                                    }
                                    binding1.tvNominee2Name.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee2.etName))
                                    binding1.tvNominee2Relation.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee2.etRelation))
                                    binding1.tvNominee2Percent.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee2.etPercent))
                                    binding1.layoutNomineeSummary.setVisibility(View.VISIBLE)
                                    binding1.layoutSummaryHeader.setVisibility(View.VISIBLE)
                                    // nominee2Expanded false shows rows 1 and 2 and hides row 3;
                                    // true keeps each row's state, turning non-VISIBLE rows GONE.
                                    if (nomineeFragment.nominee2Expanded) {
                                        if (binding1.rowNominee1.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee1.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee1.setVisibility(View.GONE)
                                        }
                                        if (binding1.rowNominee2.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee2.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee2.setVisibility(View.GONE)
                                        }
                                        if (binding1.rowNominee3.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee3.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee3.setVisibility(View.GONE)
                                        }
                                    } else {
                                        binding1.rowNominee1.setVisibility(View.VISIBLE)
                                        binding1.rowNominee2.setVisibility(View.VISIBLE)
                                        binding1.rowNominee3.setVisibility(View.GONE)
                                    }
                                    // stepIndex is 2, so the check always parses: anything but 100
                                    // hides cards 1 and 2 and opens card 3 while the Add button
                                    // keeps its state; exactly 100 hides the button and all three
                                    // cards.
                                    if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                                            binding1.layoutNominee3.etPercent, "valueOf(...)",
                                            EditTextIntReader.parseTextInt(
                                                binding1.layoutNominee2.etPercent, "valueOf(...)",
                                                Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                                            )
                                        ) != 100
                                    ) {
                                        binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee3.cvNominee.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.btnAddNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                                    }
                                    // Same flag refresh as in the card-1 pass, so the flags follow
                                    // the boxes as they stand now.
                                    if (!TextUtils.isEmpty(nomineeFragment.nominee1MinorFlag) || !TextUtils.isEmpty(
                                            nomineeFragment.nominee2MinorFlag
                                        ) || !TextUtils.isEmpty(nomineeFragment.nominee3MinorFlag)
                                    ) {
                                        if (binding1.layoutNominee1.cbMinor.isChecked()) {
                                            nomineeFragment.nominee1MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee1MinorFlag = "N"
                                        }
                                        if (binding1.layoutNominee2.cbMinor.isChecked()) {
                                            nomineeFragment.nominee2MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee2MinorFlag =
                                                if (nomineeFragment.nominee2Percent == "0"
                                                ) "" else "N"
                                        }
                                        if (binding1.layoutNominee3.cbMinor.isChecked()) {
                                            nomineeFragment.nominee3MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee3MinorFlag =
                                                if (nomineeFragment.nominee3Percent == "0"
                                                ) "" else "N"
                                        }
                                    }
                                }
                            } else {
                                // Minor card 2 with no DOB text: card 2's DOB label is shown and
                                // stepIndex stays 1.
                                nomineeFragment.showNominee2NameError()
                            }
                        }
                    }
                } else {
                    // Non-minor card 2: name, relation and percent checks only, with the same
                    // acceptance steps as the minor pass.
                    if (TextFieldUtils.textEquals(binding1.layoutNominee2.etName, "")) {
                        nomineeFragment.showNominee2PercentError()
                    } else {
                        if (TextFieldUtils.textEquals(binding1.layoutNominee2.etRelation, "")) {
                            nomineeFragment.showNominee3DobError()
                        } else {
                            if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                nomineeFragment.showNominee2PercentError()
                            } else {
                                // Card 2 accepted without the minor checks; stepIndex becomes 2.
                                nomineeFragment.stepIndex++
                                if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                    binding1.layoutNominee2.etPercent.setText("0")
                                }
                                if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                    binding1.layoutNominee3.etPercent.setText("0")
                                }
                                binding1.tvNominee2Name.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee2.etName))
                                binding1.tvNominee2Relation.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee2.etRelation))
                                binding1.tvNominee2Percent.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee2.etPercent))
                                binding1.layoutNomineeSummary.setVisibility(View.VISIBLE)
                                binding1.layoutSummaryHeader.setVisibility(View.VISIBLE)
                                if (nomineeFragment.nominee2Expanded) {
                                    if (binding1.rowNominee1.getVisibility() == View.VISIBLE) {
                                        binding1.rowNominee1.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.rowNominee1.setVisibility(View.GONE)
                                    }
                                    if (binding1.rowNominee2.getVisibility() == View.VISIBLE) {
                                        binding1.rowNominee2.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.rowNominee2.setVisibility(View.GONE)
                                    }
                                    if (binding1.rowNominee3.getVisibility() == View.VISIBLE) {
                                        binding1.rowNominee3.setVisibility(View.VISIBLE)
                                    } else {
                                        binding1.rowNominee3.setVisibility(View.GONE)
                                    }
                                } else {
                                    binding1.rowNominee1.setVisibility(View.VISIBLE)
                                    binding1.rowNominee2.setVisibility(View.VISIBLE)
                                    binding1.rowNominee3.setVisibility(View.GONE)
                                }
                                // Same outcome as the minor pass: card 3 opens unless the check
                                // gives exactly 100, which hides Add and every card.
                                if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                                        binding1.layoutNominee3.etPercent, "valueOf(...)",
                                        EditTextIntReader.parseTextInt(
                                            binding1.layoutNominee2.etPercent, "valueOf(...)",
                                            Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                                        )
                                    ) != 100
                                ) {
                                    binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee3.cvNominee.setVisibility(View.VISIBLE)
                                } else {
                                    binding1.btnAddNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                    binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                                }
                                if (!TextUtils.isEmpty(nomineeFragment.nominee1MinorFlag) || !TextUtils.isEmpty(
                                        nomineeFragment.nominee2MinorFlag
                                    ) || !TextUtils.isEmpty(nomineeFragment.nominee3MinorFlag)
                                ) {
                                    if (binding1.layoutNominee1.cbMinor.isChecked()) {
                                        nomineeFragment.nominee1MinorFlag = "Y"
                                    } else {
                                        nomineeFragment.nominee1MinorFlag = "N"
                                    }
                                    if (binding1.layoutNominee2.cbMinor.isChecked()) {
                                        nomineeFragment.nominee2MinorFlag = "Y"
                                    } else {
                                        nomineeFragment.nominee2MinorFlag = "N"
                                        if (nomineeFragment.nominee2Percent == "0") {
                                            nomineeFragment.nominee2MinorFlag = ""
                                        }
                                    }
                                    if (binding1.layoutNominee3.cbMinor.isChecked()) {
                                        nomineeFragment.nominee3MinorFlag = "Y"
                                    } else {
                                        nomineeFragment.nominee3MinorFlag =
                                            if (nomineeFragment.nominee3Percent == "0"
                                            ) "" else "N"
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (nomineeFragment.stepIndex == 2) {
                    // Card 3 step: empty name or percent shows card 3's name label through
                    // showNominee3PercentError, empty relation shows card 3's relation label
                    // through showNominee1GuardianError, and a minor card 3 also needs DOB text
                    // (showNominee3NameError) and a guardian (showNominee3RelationError).
                    if (binding1.layoutNominee3.cbMinor.isChecked()) {
                        if (TextFieldUtils.textEquals(binding1.layoutNominee3.etName, "")) {
                            nomineeFragment.showNominee3PercentError()
                        } else {
                            if (TextFieldUtils.textEquals(binding1.layoutNominee3.etRelation, "")) {
                                nomineeFragment.showNominee1GuardianError()
                            } else {
                                if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                    nomineeFragment.showNominee3PercentError()
                                } else if (binding1.layoutNominee3.etDob.getText().toString() != "") {
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee3.etGuardian, "")) {
                                        nomineeFragment.showNominee3RelationError()
                                    } else {
                                        // Card 3 accepted: stepIndex becomes 3, so every later
                                        // call takes the branch for more than two nominees.
                                        nomineeFragment.stepIndex++
                                        if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                            binding1.layoutNominee2.etPercent.setText("0")
                                        }
                                        if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                            binding1.layoutNominee3.etPercent.setText("0")
                                        }
                                        binding1.tvNominee3Name.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee3.etName))
                                        binding1.tvNominee3Relation.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee3.etRelation))
                                        binding1.tvNominee3Percent.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee3.etPercent))
                                        binding1.layoutNomineeSummary.setVisibility(View.VISIBLE)
                                        binding1.layoutSummaryHeader.setVisibility(View.VISIBLE)
                                        // nominee3Expanded false shows all three summary rows.
                                        if (nomineeFragment.nominee3Expanded) {
                                            if (binding1.rowNominee1.getVisibility() == View.VISIBLE) {
                                                binding1.rowNominee1.setVisibility(View.VISIBLE)
                                            } else {
                                                binding1.rowNominee1.setVisibility(View.GONE)
                                            }
                                            if (binding1.rowNominee2.getVisibility() == View.VISIBLE) {
                                                binding1.rowNominee2.setVisibility(View.VISIBLE)
                                            } else {
                                                binding1.rowNominee2.setVisibility(View.GONE)
                                            }
                                            if (binding1.rowNominee3.getVisibility() == View.VISIBLE) {
                                                binding1.rowNominee3.setVisibility(View.VISIBLE)
                                            } else {
                                                binding1.rowNominee3.setVisibility(View.GONE)
                                            }
                                        } else {
                                            binding1.rowNominee1.setVisibility(View.VISIBLE)
                                            binding1.rowNominee2.setVisibility(View.VISIBLE)
                                            binding1.rowNominee3.setVisibility(View.VISIBLE)
                                        }
                                        // All three cards end hidden either way; only a result of
                                        // exactly 100 also hides the Add button, otherwise it
                                        // keeps its last state.
                                        if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                                                binding1.layoutNominee3.etPercent, "valueOf(...)",
                                                EditTextIntReader.parseTextInt(
                                                    binding1.layoutNominee2.etPercent, "valueOf(...)",
                                                    Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                                                )
                                            ) != 100
                                        ) {
                                            binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                            binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                                            binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                        } else {
                                            binding1.btnAddNominee.setVisibility(View.GONE)
                                            binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                            binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                                            binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                        }
                                        if (!TextUtils.isEmpty(nomineeFragment.nominee1MinorFlag) || !TextUtils.isEmpty(
                                                nomineeFragment.nominee2MinorFlag
                                            ) || !TextUtils.isEmpty(nomineeFragment.nominee3MinorFlag)
                                        ) {
                                            if (binding1.layoutNominee1.cbMinor.isChecked()) {
                                                nomineeFragment.nominee1MinorFlag = "Y"
                                            } else {
                                                nomineeFragment.nominee1MinorFlag = "N"
                                            }
                                            if (binding1.layoutNominee2.cbMinor.isChecked()) {
                                                nomineeFragment.nominee2MinorFlag = "Y"
                                            } else {
                                                nomineeFragment.nominee2MinorFlag =
                                                    if (nomineeFragment.nominee2Percent == "0"
                                                    ) "" else "N"
                                            }
                                            if (binding1.layoutNominee3.cbMinor.isChecked()) {
                                                nomineeFragment.nominee3MinorFlag = "Y"
                                            } else {
                                                nomineeFragment.nominee3MinorFlag =
                                                    if (nomineeFragment.nominee3Percent == "0"
                                                    ) "" else "N"
                                            }
                                        }
                                    }
                                } else {
                                    // Minor card 3 with no DOB text: card 3's DOB label is shown
                                    // and stepIndex stays 2.
                                    nomineeFragment.showNominee3NameError()
                                }
                            }
                        }
                    } else {
                        // Non-minor card 3: name, relation and percent checks only, with the same
                        // acceptance steps as the minor pass.
                        if (TextFieldUtils.textEquals(binding1.layoutNominee3.etName, "")) {
                            nomineeFragment.showNominee3PercentError()
                        } else {
                            if (TextFieldUtils.textEquals(binding1.layoutNominee3.etRelation, "")) {
                                nomineeFragment.showNominee1GuardianError()
                            } else {
                                if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                    nomineeFragment.showNominee3PercentError()
                                } else {
                                    nomineeFragment.stepIndex++
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee2.etPercent, "")) {
                                        binding1.layoutNominee2.etPercent.setText("0")
                                    }
                                    if (TextFieldUtils.textEquals(binding1.layoutNominee3.etPercent, "")) {
                                        binding1.layoutNominee3.etPercent.setText("0")
                                    }
                                    binding1.tvNominee3Name.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee3.etName))
                                    binding1.tvNominee3Relation.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee3.etRelation))
                                    binding1.tvNominee3Percent.setText(NomineeTextReader.readTrimmedText(binding1.layoutNominee3.etPercent))
                                    binding1.layoutNomineeSummary.setVisibility(View.VISIBLE)
                                    binding1.layoutSummaryHeader.setVisibility(View.VISIBLE)
                                    if (nomineeFragment.nominee3Expanded) {
                                        if (binding1.rowNominee1.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee1.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee1.setVisibility(View.GONE)
                                        }
                                        if (binding1.rowNominee2.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee2.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee2.setVisibility(View.GONE)
                                        }
                                        if (binding1.rowNominee3.getVisibility() == View.VISIBLE) {
                                            binding1.rowNominee3.setVisibility(View.VISIBLE)
                                        } else {
                                            binding1.rowNominee3.setVisibility(View.GONE)
                                        }
                                    } else {
                                        binding1.rowNominee1.setVisibility(View.VISIBLE)
                                        binding1.rowNominee2.setVisibility(View.VISIBLE)
                                        binding1.rowNominee3.setVisibility(View.VISIBLE)
                                    }
                                    // Same closing as the minor pass: every card hidden, Add
                                    // hidden only on exactly 100.
                                    if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                                            binding1.layoutNominee3.etPercent, "valueOf(...)",
                                            EditTextIntReader.parseTextInt(
                                                binding1.layoutNominee2.etPercent, "valueOf(...)",
                                                Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                                            )
                                        ) != 100
                                    ) {
                                        binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                    } else {
                                        binding1.btnAddNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                                        binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                                    }
                                    if (!TextUtils.isEmpty(nomineeFragment.nominee1MinorFlag) || !TextUtils.isEmpty(
                                            nomineeFragment.nominee2MinorFlag
                                        ) || !TextUtils.isEmpty(nomineeFragment.nominee3MinorFlag)
                                    ) {
                                        if (binding1.layoutNominee1.cbMinor.isChecked()) {
                                            nomineeFragment.nominee1MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee1MinorFlag = "N"
                                        }
                                        if (binding1.layoutNominee2.cbMinor.isChecked()) {
                                            nomineeFragment.nominee2MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee2MinorFlag =
                                                if (nomineeFragment.nominee2Percent == "0"
                                                ) "" else "N"
                                        }
                                        if (binding1.layoutNominee3.cbMinor.isChecked()) {
                                            nomineeFragment.nominee3MinorFlag = "Y"
                                        } else {
                                            nomineeFragment.nominee3MinorFlag =
                                                if (nomineeFragment.nominee3Percent == "0"
                                                ) "" else "N"
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (nomineeFragment.stepIndex > 2) {
                    // A call after all three cards are accepted: every card is hidden and, only
                    // when the host activity is known, an info snackbar anchored on card 3's view
                    // says at most three nominees can be added.
                    binding1.layoutNominee1.cvNominee.setVisibility(View.GONE)
                    binding1.layoutNominee3.cvNominee.setVisibility(View.GONE)
                    binding1.layoutNominee2.cvNominee.setVisibility(View.GONE)
                    val activity = nomineeFragment.onBoardingActivity
                    if (activity != null) {
                        val cvNominee3: ConstraintLayout = binding1.layoutNominee3.cvNominee
                        AppUtils.showInfoSnackbar(
                            cvNominee3,
                            "You can add upto 3 nominees only",
                            activity
                        )
                    }
                }
            }
            // Runs after every branch, pass or fail, so nomineeJson is rewritten from the current
            // text of all three cards each call, cards not yet reached included.
            val nomineeJsonObj = nomineeFragment.nomineeJson
            TextFieldUtil.putTrimmedText(binding1.layoutNominee1.etName, nomineeJsonObj, "nominee1Name")
            TextFieldUtil.putTrimmedText(binding1.layoutNominee1.etRelation, nomineeJsonObj, "nominee1Relation")
            // The percent goes in as a Double: "60" becomes 60.0, and text that is not a number
            // gives null.
            nomineeJsonObj.put(
                "nominee1Percent",
                binding1.layoutNominee1.etPercent.getText().toString().trim()
                    .toDoubleOrNull()
            )
            // The flag is the fragment field as the last refresh left it; cbMinor is not read at
            // this point.
            nomineeJsonObj.put("nominee1MinorFlag", nomineeFragment.nominee1MinorFlag)
            // The DOB is stored as trimmed text, so an empty field is written as "".
            nomineeJsonObj.put(
                "nominee1Dob", binding1.layoutNominee1.etDob.getText().toString().trim()
            )
            TextFieldUtil.putTrimmedText(binding1.layoutNominee1.etGuardian, nomineeJsonObj, "nominee1Guardian")

            // Card 2 is written with the same keys pattern as card 1, under nominee2 names.
            TextFieldUtil.putTrimmedText(binding1.layoutNominee2.etName, nomineeJsonObj, "nominee2Name")
            TextFieldUtil.putTrimmedText(binding1.layoutNominee2.etRelation, nomineeJsonObj, "nominee2Relation")
            nomineeJsonObj.put(
                "nominee2Percent",
                binding1.layoutNominee2.etPercent.getText().toString().trim()
                    .toDoubleOrNull()
            )
            nomineeJsonObj.put("nominee2MinorFlag", nomineeFragment.nominee2MinorFlag)
            nomineeJsonObj.put(
                "nominee2Dob", binding1.layoutNominee2.etDob.getText().toString().trim()
            )
            TextFieldUtil.putTrimmedText(binding1.layoutNominee2.etGuardian, nomineeJsonObj, "nominee2Guardian")

            // Card 3 completes the eighteen keys, six per card.
            TextFieldUtil.putTrimmedText(binding1.layoutNominee3.etName, nomineeJsonObj, "nominee3Name")
            TextFieldUtil.putTrimmedText(binding1.layoutNominee3.etRelation, nomineeJsonObj, "nominee3Relation")
            nomineeJsonObj.put("nominee3Percent", binding1.layoutNominee3.etPercent.getText().toString().toDoubleOrNull())
            nomineeJsonObj.put("nominee3MinorFlag", nomineeFragment.nominee3MinorFlag)
            nomineeJsonObj.put("nominee3Dob", binding1.layoutNominee3.etDob.getText().toString().trim())
            TextFieldUtil.putTrimmedText(binding1.layoutNominee3.etGuardian, nomineeJsonObj, "nominee3Guardian")

            // Same enable rule as in onViewCreated, so a pass that takes stepIndex to 1 or more
            // can turn submit on, while a failed card-1 check at step 0 keeps it off.
            val userSession = nomineeFragment.userSession
            if (SessionUtils.getPlatformType(userSession) == "2") {
                // submit is only possible once the nominee shares add up to 100
                if (nomineeFragment.stepIndex < 1 || EditTextIntReader.parseTextInt(
                        binding1.layoutNominee3.etPercent, "valueOf(...)",
                        EditTextIntReader.parseTextInt(
                            binding1.layoutNominee2.etPercent, "valueOf(...)",
                            Integer.valueOf(binding1.layoutNominee1.etPercent.getText().toString())
                        )
                    ) != 100
                ) {
                    binding1.btnSubmit.setEnabled(false)
                    binding1.btnSubmit.setClickable(false)
                    binding1.btnSubmit.setBackgroundResource(2131230926)
                } else {
                    binding1.btnSubmit.setEnabled(true)
                    binding1.btnSubmit.setClickable(true)
                    binding1.btnSubmit.setBackgroundResource(2131230867)
                }
            }
        }

        /**
         * Empties and hides only the three cards' DOB labels; the name, relation, percent and
         * guardian labels keep their state. Because the text is cleared as well, making a DOB
         * label VISIBLE again shows nothing until a show method sets new text.
         */
        @JvmStatic
        fun clearNomineeErrors(nomineeFragment: NomineeFragment) {
            val binding1 = nomineeFragment.binding
            binding1.layoutNominee1.tvDobError.setText("")
            binding1.layoutNominee1.tvDobError.setVisibility(View.INVISIBLE)
            binding1.layoutNominee2.tvDobError.setText("")
            binding1.layoutNominee2.tvDobError.setVisibility(View.INVISIBLE)
            binding1.layoutNominee3.tvDobError.setText("")
            binding1.layoutNominee3.tvDobError.setVisibility(View.INVISIBLE)
        }
    }
}
