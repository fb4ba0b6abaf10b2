package com.melvivia.huanfu.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.util.LogUtil
import com.melvivia.huanfu.AppTest
import com.melvivia.huanfu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Jobs 8 (activity stars on Home2) and 9 (quiz on Home3). */
class ActivityQuizTest : AppTest() {

    private val receive = "/skin/api/v1/receive_liveness"
    private val report = "/skin/api/v1/liveness_report"
    private val login = "/api/v1/device_login"
    private val info = "/api/v1/get_user_info"
    private val question = "/api/v1/get_question"
    private val answer = "/api/v1/answer_question"
    /**
     * Envelope with code 2, used to stand for a rejected token.
     */
    private val tokenError = """{"code":2,"msg":"token bad","data":null}"""

    /**
     * Wraps a data value in the success envelope with code 0.
     */
    private fun ok(data: String) = """{"code":0,"msg":"ok","data":$data}"""
    private fun liveness(state: Int, amount: Int) = ok("""{"state":$state,"liveness":$amount}""")
    /**
     * Example: quizInfo(250, 3, 2) gives gold 250, questionId 3, questionIndex 2.
     */
    private fun quizInfo(gold: Int, id: Int, index: Int) =
        ok("""{"nickname":"n","gold":$gold,"questionId":$id,"questionIndex":$index}""")
    /**
     * Takes five values in order: the songUrl, which tvQuestion shows here, then options a to d;
     * fewer than five throws.
     */
    private fun song(vararg s: String) = ok("""{"songUrl":"${s[0]}","a":"${s[1]}","b":"${s[2]}","c":"${s[3]}","d":"${s[4]}"}""")
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The song name of the last answer sent, from the app's log of request parameters (debug on). */
    private fun sentSong() = ShadowLog.getLogs().mapNotNull { Regex("\"songname\":\"([^\"]*)\"").find(it.msg) }
        .last().groupValues[1]

    /**
     * Returns the controller so callers can push a new intent or drive lifecycle steps.
     */
    private fun main() = run {
        true.putMMKV(MMKVConstant.login)
        "skin-token".putMMKV(MMKVConstant.token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun home2(): Home2Fragment {
        val activity = main().get()
        click(activity.findViewById<View>(com.cytetor.lib.R.id.tab_2)!!)
        return activity.supportFragmentManager.findFragmentByTag("tab1") as Home2Fragment
    }

    /**
     * newIntent delivers the deep link to the running screen, which is expected to switch to the
     * quiz fragment.
     */
    private fun home3(): Home3Fragment {
        val controller = main()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("huanfu://main?tab=3")))
        return controller.get().supportFragmentManager.findFragmentByTag("tab3") as Home3Fragment
    }

    private fun Home2Fragment.stars() = allIvs.map { it.text.toString() }
    /**
     * True when the star's background bitmap was made from the grey star resource.
     */
    private fun Home2Fragment.grey(i: Int) =
        shadowOf(allIvs[i].background as BitmapDrawable).createdFromResId == R.mipmap.star_gray
    /**
     * Order: gold, red packet, index, question id, remaining, question, then the four options.
     */
    private fun Home3Fragment.screen() = with(mBinding) {
        listOf(tvDimaond, tvRedpack, tvAll, tvSongPosi, tvSurplus, tvQuestion, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4)
            .map { it.text.toString() }
    }

    // Robolectric runs Choreographer frames on its own, advancing the clock: the stars' 22-hour
    // pulse would run to its end (~40 s) on the first idle. Here frames run only when time moves.
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @Test
    fun starsResetOnANewDayAndAClaimLastsTheDay() {
        // The stored day is never today: for day 100 it is 101, for 365 it is 1, for 366 it is 2,
        // so the claims are expected to reset.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        (today % 365 + 1).putMMKV(MMKVConstant.huoyueData)
        "5,5,5,5,5,5,5,5,5,5".putMMKV(MMKVConstant.huoyueLingqu)
        var home = home2()
        assertEquals(List(10) { "+？" }, home.stars())
        assertEquals(false, home.grey(0))
        assertEquals(today, MMKVUtil.decodeInt(MMKVConstant.huoyueData))
        // The scrolling notice's first child holds its 20 lines.
        val lines = home.mBinding.autoTv.getChildAt(0) as ViewGroup
        assertEquals(20, lines.childCount)
        assertEquals("用户IT***547兑换了M416-红色方程式", (lines.getChildAt(0) as TextView).text.toString())

        // Claiming star 2 returns state 0 with 5, which marks that slot and refreshes gold and
        // stars from user info.
        overrides[receive] = liveness(0, 5)
        overrides["/skin/api/v1/get_user_info"] = ok("""{"nickname":"n","gold":321,"liveness":37}""")
        click(home.allIvs[2])
        waitUntil { home.mBinding.tvStar.text.toString() == "37" }
        assertEquals("321", home.mBinding.tvGold.text.toString())
        assertEquals("+5", home.stars()[2])
        assertEquals(true, home.grey(2))
        assertEquals("0,0,5,0,0,0,0,0,0,0", MMKVUtil.decodeString(MMKVConstant.huoyueLingqu))

        // A restart on the same day keeps the claim and the claimed star ignores a tap (a reply
        // to it would also read +9); after ten grants a tap only shows the come-back-tomorrow toast.
        home = home2()
        // Same day now, so slot 2 keeps its +5 and grey look after a restart.
        assertEquals(List(10) { if (it == 2) "+5" else "+？" }, home.stars())
        assertEquals(true, home.grey(2))
        overrides[receive] = liveness(0, 9)
        click(home.allIvs[2])
        click(home.allIvs[3])
        waitUntil { home.stars()[3] == "+9" }
        assertEquals(List(10) { mapOf(2 to "+5", 3 to "+9")[it] ?: "+？" }, home.stars())
        // requests is not cleared between the two screens: one call for the first claim and one
        // for star 3; the tap on the claimed star sent nothing.
        assertEquals(2, requests.count { it == receive })
        // State 2 shows the toast and records no claim.
        overrides[receive] = liveness(2, 0)
        click(home.allIvs[4])
        waitUntil { toast() == "明日再来领取吧！" }
        assertEquals("+？", home.stars()[4])
        assertEquals("0,0,5,9,0,0,0,0,0,0", MMKVUtil.decodeString(MMKVConstant.huoyueLingqu))
    }

    /**
     * With consent and reward ads on, a state-1 reply is expected to send the report once, after
     * the reward video, even though an earlier main screen existed.
     */
    @Test
    fun dueReportGoesThroughTheRewardVideoOrAtOnce() {
        true.putMMKV(MMKVConstant.yinsi)
        true.putMMKV(MMKVConstant.rewardAdShow)
        "946000003".putMMKV(MMKVConstant.rewardAd)
        // A main screen destroyed as on rotation leaves no observer: one report per reward video.
        main().pause().stop().destroy()
        val home = home2()
        overrides[receive] = liveness(1, 0)
        click(home.allIvs[0])
        waitUntil { report in requests }
        // Extra time for a second report to arrive if one were sent.
        Thread.sleep(300)
        assertEquals(1, requests.count { it == report })

        // Reward ads off (and no ad manager at all): the report goes at once.
        false.putMMKV(MMKVConstant.rewardAdShow)
        // With reward ads and consent both off, the report is expected at once.
        false.putMMKV(MMKVConstant.yinsi)
        requests.clear()
        click(home.allIvs[1])
        waitUntil { report in requests }
        // A state-1 reply does not fill or grey any star.
        assertEquals(List(10) { "+？" }, home.stars())
        assertEquals("0,0,0,0,0,0,0,0,0,0", MMKVUtil.decodeString(MMKVConstant.huoyueLingqu))
    }

    @Test
    fun quizLogsInLoadsAndAnswers() {
        // sentSong() reads the last songname from logged request parameters, so debug logging must
        // be on; it throws if no answer was logged.
        LogUtil.isDebug = true
        // Example: gold 250 shows 250 and 2.5, index 2 shows 2 and remaining 3, id 3 shows 3.
        overrides[info] = quizInfo(250, 3, 2)
        overrides[question] = song("稻香", "稻香", "晴天", "七里香", "夜曲")
        val home = home3()
        waitUntil { home.mBinding.tvAnswer4.text.toString() == "夜曲" && home.mBinding.tvDimaond.text.isNotEmpty() }
        assertEquals(true, MMKVUtil.decodeBoolean(MMKVConstant.caigeLogin))
        assertEquals(32, MMKVUtil.decodeString(MMKVConstant.caigeToken).length)
        assertEquals(listOf(login, info), requests.filter { it == login || it == info })
        // A device login runs first, storing a 32-character token, and only then is user info
        // fetched.
        assertEquals(listOf("250", "2.5", "2", "3", "3", "稻香", "稻香", "晴天", "七里香", "夜曲"), home.screen())
        // The progress bar's secondary progress follows questionIndex: 2 here, 3 after the next
        // load.
        assertEquals(2, home.mBinding.probar.secondaryProgress)

        // Right (the stand-in's answer): toast and a reload of user info and question.
        overrides[info] = quizInfo(270, 4, 3)
        overrides[question] = song("后来", "勇气", "后来", "小幸运", "演员")
        click(home.mBinding.rlA2)
        waitUntil { home.mBinding.tvDimaond.text.toString() == "270" && home.mBinding.tvAnswer1.text.toString() == "勇气" }
        assertEquals("恭喜你，回答正确", toast())
        // The sent song name is the chosen option's text, not its letter.
        assertEquals("晴天", sentSong())
        assertEquals(listOf("270", "2.7", "3", "4", "2", "后来", "勇气", "后来", "小幸运", "演员"), home.screen())
        assertEquals(3, home.mBinding.probar.secondaryProgress)

        // Wrong: toast and only a new question.
        overrides[answer] = ok("""{"right":0}""")
        // A wrong answer reloads only the question, so the user-info count must not change.
        overrides[question] = song("晴天", "晴天", "夜曲", "稻香", "演员")
        val infos = requests.count { it == info }
        click(home.mBinding.rlA1)
        waitUntil { home.mBinding.tvQuestion.text.toString() == "晴天" }
        assertEquals("好遗憾，回答错误", toast())
        assertEquals("勇气", sentSong())
        // Compares with the count taken before the tap.
        assertEquals(infos, requests.count { it == info })
        assertEquals(listOf("270", "2.7", "3", "4", "2", "晴天", "晴天", "夜曲", "稻香", "演员"), home.screen())
        LogUtil.isDebug = false
    }

    /**
     * A token error on user info makes the screen log in again and retry; the same error on an
     * answer posts null and leaves the screen unchanged.
     */
    @Test
    fun tokenErrorLogsInAgainOnUserInfoAndIsDroppedOnAnAnswer() {
        true.putMMKV(MMKVConstant.caigeLogin)
        "old".putMMKV(MMKVConstant.caigeToken)
        // The token error on user info leads to a login request, which is the first wait.
        overrides[info] = tokenError
        val home = home3()
        waitUntil { login in requests }
        // Removing the override lets the retried user info succeed.
        overrides.remove(info)
        // Waits until both loads show and each user-info request has its question request.
        waitUntil {
            home.mBinding.tvDimaond.text.isNotEmpty() && home.mBinding.tvAnswer1.text.isNotEmpty() &&
                requests.count { it == info } == requests.count { it == question }
        }
        assertNotEquals("old", MMKVUtil.decodeString(MMKVConstant.caigeToken))

        val shown = home.screen()
        val asked = requests.count { it == info || it == question }
        val posted = mutableListOf<Any?>()
        // Observed so the exact sequence of posted values can be compared.
        home.vm.answerInfo.observeForever { posted.add(it) }
        overrides[answer] = tokenError
        click(home.mBinding.rlA1)
        waitUntil { posted == listOf(null) }
        assertEquals("token bad", toast())
        // The failed answer triggers no reload of user info or question.
        assertEquals(asked, requests.count { it == info || it == question })
        assertEquals(shown, home.screen())
    }

    @Test
    fun addGoldAndDailyAwardPostTheirResults() {
        val home = home3()
        waitUntil { home.mBinding.tvDimaond.text.isNotEmpty() }
        val gold = home.mBinding.tvDimaond.text.toString().toInt()
        home.vm.addGold()
        waitUntil { home.vm.goldInfo.value != null }
        assertEquals(gold + 10, home.vm.goldInfo.value!!.gold)

        val wards = mutableListOf<Int?>()
        home.vm.firstWard.observeForever { wards.add(it) }
        home.vm.awardFirst()
        waitUntil { wards == listOf(0) }
        home.vm.awardFirst()
        waitUntil { toast() == "daily bonus already received today" }
        assertEquals(listOf(0), wards)
        overrides["/api/v1/award_first"] = tokenError
        home.vm.awardFirst()
        waitUntil { wards == listOf(0, -1) }
    }
}
