package com.bradalin;

public final class R {
  private R() {}

  public static final class array {
    public static int all_sem=2130903040;
    public static int branch=2130903041;
    public static int course=2130903042;
    public static int degree_semester=2130903043;
    public static int diploma_branch=2130903044;
    public static int diploma_semester=2130903045;
    public static int first_sem=2130903046;

    private array() {}
  }

  public static final class color {
    public static int black=2131099682;
    public static int black_light=2131099683;
    public static int blue=2131099684;
    public static int colorAccent=2131099701;
    public static int colorPrimary=2131099702;
    public static int colorPrimaryDark=2131099703;
    public static int dashbaord_btn_background=2131099715;
    public static int gray=2131099762;
    public static int gray_dark=2131099763;
    public static int gray_light=2131099764;
    public static int green=2131099765;
    public static int green_light=2131099766;
    public static int ic_launcher_background=2131099769;
    public static int layout_backgroung=2131099770;
    public static int option_selected=2131100397;
    public static int qafontcolor=2131100406;
    public static int question_btn_background_color=2131100407;
    public static int question_btn_text_color=2131100408;
    public static int red=2131100409;
    public static int red_light=2131100410;
    public static int text_gray_light=2131100423;
    public static int white=2131100426;

    private color() {}
  }

  public static final class drawable {
    public static int be=2131230844;
    public static int border_feedback=2131230845;
    public static int border_gray_dark=2131230846;
    public static int border_green=2131230847;
    public static int border_green_dashboard=2131230848;
    public static int border_question_status=2131230849;
    public static int border_red=2131230850;
    public static int border_white=2131230851;
    public static int btn_click_question=2131230856;
    public static int calculus=2131230861;
    public static int chemistry=2131230862;
    public static int circle_drawable=2131230863;
    public static int cpu=2131230883;
    public static int cs=2131230884;
    public static int ece=2131230890;
    public static int eee=2131230891;
    public static int eg=2131230892;
    public static int eme=2131230893;
    public static int es=2131230894;
    public static int ic_drop_down=2131230900;
    public static int ic_question=2131230909;
    public static int ic_setting=2131230911;
    public static int logo_aswdc=2131230912;
    public static int logo_diet=2131230913;
    public static int physics=2131230985;
    public static int ripple=2131230986;
    public static int snowflake=2131230987;
    public static int sunny=2131230988;
    public static int vcla=2131230992;

    private drawable() {}
  }

  public static final class id {
    public static int activity_meritpredictor_ll_adview=2131296327;
    public static int adView=2131296328;
    public static int apidata_lst_subject=2131296341;
    public static int apidata_lst_test=2131296342;
    public static int btnMockTest=2131296366;
    public static int btnOk=2131296367;
    public static int btnReview=2131296368;
    public static int btnSave=2131296369;
    public static int cbQuestionStatus=2131296376;
    public static int dev_call=2131296425;
    public static int dev_email=2131296426;
    public static int dev_ic_app=2131296427;
    public static int dev_ic_like=2131296428;
    public static int dev_ic_mail=2131296429;
    public static int dev_ic_phone=2131296430;
    public static int dev_ic_rate=2131296431;
    public static int dev_ic_share=2131296432;
    public static int dev_ic_update=2131296433;
    public static int dev_ic_web=2131296434;
    public static int dev_like_fb=2131296435;
    public static int dev_more_apps=2131296436;
    public static int dev_rate=2131296437;
    public static int dev_share=2131296438;
    public static int dev_tv_appinfo=2131296439;
    public static int dev_tv_copy=2131296440;
    public static int dev_tv_privacy=2131296441;
    public static int dev_update=2131296442;
    public static int dev_web=2131296443;
    public static int developer_wv_detail=2131296444;
    public static int etBranch=2131296475;
    public static int etEmail=2131296476;
    public static int etFeedback=2131296477;
    public static int etMobile=2131296478;
    public static int etName=2131296479;
    public static int etQuestionCount=2131296480;
    public static int etSem=2131296481;
    public static int feedback_btn_clear=2131296486;
    public static int feedback_btn_send=2131296487;
    public static int feedback_tv_email=2131296488;
    public static int feedback_tv_mobile=2131296489;
    public static int feedback_tv_name=2131296490;
    public static int feedback_tv_remark=2131296491;
    public static int fragment_question_tv_option_a=2131296506;
    public static int fragment_question_tv_option_b=2131296507;
    public static int fragment_question_tv_option_c=2131296508;
    public static int fragment_question_tv_option_d=2131296509;
    public static int fragment_question_tv_question_no=2131296510;
    public static int fragment_question_tv_question_title=2131296511;
    public static int imgAswdc=2131296539;
    public static int imgDIET=2131296540;
    public static int imgDiet=2131296541;
    public static int list_subject_img_logo=2131296563;
    public static int list_subject_tv_code=2131296564;
    public static int list_subject_tv_fullname=2131296565;
    public static int list_subject_tv_id=2131296566;
    public static int list_subject_tv_name=2131296567;
    public static int list_test_img_logo=2131296568;
    public static int list_test_tv_id=2131296569;
    public static int list_test_tv_name=2131296570;
    public static int list_test_tv_subjectcode=2131296571;
    public static int ll=2131296572;
    public static int llAttempted=2131296573;
    public static int llCorrect=2131296574;
    public static int llIncorrect=2131296575;
    public static int llMainLayout=2131296576;
    public static int llNotAttempted=2131296577;
    public static int llTotal=2131296578;
    public static int menu_contact_as=2131296606;
    public static int menu_developer=2131296607;
    public static int menu_feedback=2131296608;
    public static int menu_setting=2131296609;
    public static int menu_share=2131296610;
    public static int paycalculator_sevendata=2131296678;
    public static int question_btn_checkans=2131296687;
    public static int question_btn_next=2131296688;
    public static int question_btn_previous=2131296689;
    public static int question_ll_a=2131296690;
    public static int question_ll_b=2131296691;
    public static int question_ll_c=2131296692;
    public static int question_ll_d=2131296693;
    public static int question_tv_id=2131296694;
    public static int question_tv_msg=2131296695;
    public static int rvQuestionStatus=2131296706;
    public static int spBranch=2131296759;
    public static int spCourse=2131296760;
    public static int spSemester=2131296761;
    public static int tabs=2131296787;
    public static int tvBranchName=2131296833;
    public static int tvCount=2131296834;
    public static int tvCourseName=2131296835;
    public static int tvDialogTitle=2131296836;
    public static int tvFeedback=2131296837;
    public static int tvNotAttempted=2131296838;
    public static int tvQuestionDetails=2131296839;
    public static int tvQuestionNumber=2131296840;
    public static int tvSem=2131296841;
    public static int tvStatus=2131296842;
    public static int tvTotalAttempted=2131296843;
    public static int tvTotalQuestion=2131296844;
    public static int tvTotalRight=2131296845;
    public static int tvTotalWrong=2131296846;
    public static int update=2131296851;
    public static int viewpager=2131296860;

    private id() {}
  }

  public static final class layout {
    public static int activity_contact_us=2131492892;
    public static int activity_developer=2131492893;
    public static int activity_feedback=2131492894;
    public static int activity_question=2131492895;
    public static int activity_question_status=2131492896;
    public static int activity_splash=2131492897;
    public static int activity_subject=2131492898;
    public static int activity_test=2131492899;
    public static int activity_test_question=2131492900;
    public static int dialog_mock_result=2131492920;
    public static int dialog_mock_test=2131492921;
    public static int dialog_question_feedback=2131492922;
    public static int dialog_setting=2131492923;
    public static int fragment_question=2131492925;
    public static int layout_right_arrow=2131492926;
    public static int list_subject=2131492927;
    public static int list_test=2131492928;
    public static int simple_spinner_dropdown_item=2131492999;
    public static int simple_spinner_item=2131493000;
    public static int view_chepater=2131493002;
    public static int view_question_status=2131493003;
    public static int view_subject=2131493004;

    private layout() {}
  }

  public static final class menu {
    public static int menu=2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_developer=2131689472;
    public static int ic_launcher=2131689473;
    public static int ic_launcher_foreground=2131689474;
    public static int ic_launcher_round=2131689475;
    public static int ic_share=2131689476;
    public static int splashscreen=2131689477;

    private mipmap() {}
  }

  public static final class string {
    public static int GTUMCQ_aMockTest=2131886080;
    public static int SettingConfig=2131886081;
    public static int alert=2131886109;
    public static int app_id=2131886111;
    public static int app_name=2131886112;
    public static int banner_question=2131886114;
    public static int banner_subject=2131886115;
    public static int banner_test=2131886116;
    public static int base_url=2131886117;
    public static int branch=2131886124;
    public static int branch_short=2131886125;
    public static int btn_dialog_positive=2131886126;
    public static int check_your_connection=2131886130;
    public static int com_google_firebase_crashlytics_mapping_file_id=2131886132;
    public static int course=2131886152;
    public static int course_short=2131886153;
    public static int default_web_client_id=2131886154;
    public static int error=2131886155;
    public static int error_network_check_connection=2131886158;
    public static int error_network_check_connection_try_leter=2131886159;
    public static int error_network_connection_time_out=2131886160;
    public static int error_network_try_again_some_time=2131886161;
    public static int error_server_under_maintenance=2131886162;
    public static int firebase_database_url=2131886169;
    public static int gcm_defaultSenderId=2131886170;
    public static int google_api_key=2131886171;
    public static int google_app_id=2131886172;
    public static int google_crash_reporting_api_key=2131886173;
    public static int google_storage_bucket=2131886174;
    public static int hello_blank_fragment=2131886175;
    public static int inst_name=2131886178;
    public static int msg_exam_load=2131886217;
    public static int msg_question_loading=2131886218;
    public static int msg_subject_loading=2131886219;
    public static int no=2131886285;
    public static int ok=2131886296;
    public static int okay=2131886297;
    public static int please_wait=2131886303;
    public static int please_wait_msg=2131886304;
    public static int project_id=2131886305;
    public static int semester=2131886317;
    public static int update=2131886321;
    public static int update_message=2131886322;
    public static int yes=2131886324;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=2131951625;
    public static int AppTheme_NoActionBar=2131951626;
    public static int dialogTitle=2131952726;
    public static int edit_text=2131952727;
    public static int label=2131952728;
    public static int mediumTextView=2131952729;
    public static int mydialog=2131952730;
    public static int spLayout=2131952731;
    public static int spinnerDropDownItemStyle=2131952732;
    public static int spinnerItemStyle=2131952733;

    private style() {}
  }
}
