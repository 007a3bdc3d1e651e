package com.lorrelio.pro;

public final class R {
	private R() {
	}

	public static final class anim {

		public static int fade_in = 2130771996;

		public static int fade_out = 2130771997;

		public static int introanim = 2130771999;

		public static int slide_in = 2130772003;

		public static int slide_out = 2130772004;
		private anim() {
		}
	}

	public static final class array {

		public static int com_google_android_gms_fonts_certs = 2130903040;

		public static int com_google_android_gms_fonts_certs_dev = 2130903041;

		public static int com_google_android_gms_fonts_certs_prod = 2130903042;

		public static int preloaded_fonts = 2130903043;
		private array() {
		}
	}

	public static final class attr {

		public static int autoPlay = 2130968634;

		public static int av_backgroundColor = 2130968642;

		public static int av_bubblesPerLayer = 2130968643;

		public static int av_bubblesRandomizeSizes = 2130968644;

		public static int av_bubblesSize = 2130968645;

		public static int av_layersCount = 2130968646;

		public static int av_wavesColors = 2130968647;

		public static int av_wavesCount = 2130968648;

		public static int av_wavesFooterHeight = 2130968649;

		public static int av_wavesHeight = 2130968650;

		public static int color = 2130968792;

		public static int enableAutomaticInitialization = 2130968952;

		public static int enableLiveVideoUi = 2130968954;

		public static int fontSize = 2130969041;

		public static int handleNetworkEvents = 2130969053;

		public static int isb_clear_default_padding = 2130969099;

		public static int isb_indicator_color = 2130969100;

		public static int isb_indicator_content_layout = 2130969101;

		public static int isb_indicator_text_color = 2130969102;

		public static int isb_indicator_text_size = 2130969103;

		public static int isb_indicator_top_content_layout = 2130969104;

		public static int isb_max = 2130969105;

		public static int isb_min = 2130969106;

		public static int isb_only_thumb_draggable = 2130969107;

		public static int isb_progress = 2130969108;

		public static int isb_progress_value_float = 2130969109;

		public static int isb_r2l = 2130969110;

		public static int isb_seek_smoothly = 2130969111;

		public static int isb_show_indicator = 2130969112;

		public static int isb_show_thumb_text = 2130969113;

		public static int isb_show_tick_marks_type = 2130969114;

		public static int isb_show_tick_texts = 2130969115;

		public static int isb_thumb_adjust_auto = 2130969116;

		public static int isb_thumb_color = 2130969117;

		public static int isb_thumb_drawable = 2130969118;

		public static int isb_thumb_size = 2130969119;

		public static int isb_thumb_text_color = 2130969120;

		public static int isb_tick_marks_color = 2130969121;

		public static int isb_tick_marks_drawable = 2130969122;

		public static int isb_tick_marks_ends_hide = 2130969123;

		public static int isb_tick_marks_size = 2130969124;

		public static int isb_tick_marks_swept_hide = 2130969125;

		public static int isb_tick_texts_array = 2130969126;

		public static int isb_tick_texts_color = 2130969127;

		public static int isb_tick_texts_size = 2130969128;

		public static int isb_tick_texts_typeface = 2130969129;

		public static int isb_ticks_count = 2130969130;

		public static int isb_track_background_color = 2130969131;

		public static int isb_track_background_size = 2130969132;

		public static int isb_track_progress_color = 2130969133;

		public static int isb_track_progress_size = 2130969134;

		public static int isb_track_rounded_corners = 2130969135;

		public static int isb_user_seekable = 2130969136;

		public static int metaButtonBarButtonStyle = 2130969340;

		public static int metaButtonBarStyle = 2130969341;

		public static int piv_enablePanoramaMode = 2130969429;

		public static int piv_invertScrollDirection = 2130969430;

		public static int piv_show_scrollbar = 2130969431;

		public static int showFullScreenButton = 2130969513;

		public static int showSeekBar = 2130969516;

		public static int showVideoCurrentTime = 2130969519;

		public static int showVideoDuration = 2130969520;

		public static int showYouTubeButton = 2130969521;

		public static int useWebUi = 2130969732;

		public static int videoId = 2130969738;
		private attr() {
		}
	}

	public static final class color {

		public static int ayp_drop_shadow = 2131099677;

		public static int ayp_item_selected = 2131099678;

		public static int ayp_menu_icons = 2131099679;

		public static int ayp_menu_text = 2131099680;

		public static int ayp_red = 2131099681;

		public static int barra_inferior = 2131099686;

		public static int black = 2131099687;

		public static int black_overlay = 2131099688;

		public static int black_overlay2 = 2131099689;

		public static int black_redes = 2131099690;

		public static int black_transluced = 2131099691;

		public static int blue = 2131099692;

		public static int colorAccent = 2131099710;

		public static int colorAccentTransluced = 2131099711;

		public static int colorBackgroundChat = 2131099712;

		public static int colorBottomTransparent = 2131099713;

		public static int colorButtonPlay = 2131099714;

		public static int colorEditChat = 2131099715;

		public static int colorEditChatHint = 2131099716;

		public static int colorEditChatMess = 2131099717;

		public static int colorFacebook = 2131099718;

		public static int colorGreen = 2131099719;

		public static int colorListChat = 2131099720;

		public static int colorPrimary = 2131099721;

		public static int colorPrimaryDark = 2131099722;

		public static int colorgestor = 2131099723;

		public static int dialog_color_secondary_text = 2131099786;

		public static int dialog_color_text = 2131099787;

		public static int gray = 2131099798;

		public static int gray_light = 2131099799;

		public static int gray_light_2 = 2131099800;

		public static int grey = 2131099801;

		public static int ic_launcher_background = 2131099804;

		public static int isb_selector_tick_marks_color = 2131099805;

		public static int isb_selector_tick_texts_color = 2131099806;

		public static int menuBottomColor = 2131100229;

		public static int menuBottomColorInactive = 2131100230;

		public static int menuBottomColorprincipal = 2131100231;

		public static int miniplayer = 2131100232;

		public static int playTransparent = 2131100287;

		public static int play_color_secondary_text = 2131100288;

		public static int play_color_text = 2131100289;

		public static int red = 2131100299;

		public static int redDark = 2131100300;

		public static int tabIndicatorColor = 2131100313;

		public static int tabSelectedTextColor = 2131100314;

		public static int tabTextColor = 2131100315;

		public static int timeline = 2131100319;

		public static int timelineBack = 2131100320;

		public static int timelineText = 2131100321;

		public static int timelineVivo = 2131100322;

		public static int titPrograma = 2131100323;

		public static int titleColor = 2131100324;

		public static int white = 2131100328;
		private color() {
		}
	}

	public static final class dimen {

		public static int album_art_height = 2131165266;

		public static int album_art_margin = 2131165267;

		public static int album_art_width = 2131165268;

		public static int app_bar_height = 2131165269;

		public static int ayp_12sp = 2131165271;

		public static int ayp_8dp = 2131165272;

		public static int ayp_menu_dialog_container_margin = 2131165273;

		public static int ayp_menu_item_padding = 2131165274;

		public static int ayp_menu_item_text_size = 2131165275;

		public static int bubble_size = 2131165278;

		public static int design_bottom_navigation_active_text_size = 2131165311;

		public static int design_bottom_navigation_text_size = 2131165320;

		public static int dialog_margin = 2131165356;

		public static int fab_margin = 2131165361;

		public static int footer_height = 2131165365;

		public static int indicator = 2131165373;

		public static int my_button_width = 2131165770;

		public static int redes_menu = 2131165786;

		public static int size_img_big = 2131165787;

		public static int size_img_large = 2131165788;

		public static int size_img_medium = 2131165789;

		public static int size_img_small = 2131165790;

		public static int size_img_tiny = 2131165791;

		public static int text_margin = 2131165809;

		public static int wave_height = 2131165818;

		public static int widget_margin = 2131165819;

		public static int widget_margin_top = 2131165820;
		private dimen() {
		}
	}

	public static final class drawable {

		public static int _seek_progress_red_small = 2131230726;

		public static int _seek_thumb_red = 2131230727;

		public static int ayp_background_item_selected = 2131230809;

		public static int ayp_drop_shadow_bottom = 2131230810;

		public static int ayp_drop_shadow_top = 2131230811;

		public static int ayp_ic_fullscreen_24dp = 2131230812;

		public static int ayp_ic_fullscreen_exit_24dp = 2131230813;

		public static int ayp_ic_menu_24dp = 2131230814;

		public static int ayp_ic_pause_36dp = 2131230815;

		public static int ayp_ic_play_36dp = 2131230816;

		public static int ayp_ic_youtube_24dp = 2131230817;

		public static int ayp_shape_rounded_corners = 2131230818;

		public static int back_boton_tv = 2131230819;

		public static int back_button_top = 2131230820;

		public static int back_card = 2131230821;

		public static int back_directo = 2131230822;

		public static int back_grad = 2131230823;

		public static int back_grad_top = 2131230824;

		public static int back_onlive = 2131230825;

		public static int back_onlive2 = 2131230826;

		public static int back_radio = 2131230827;

		public static int back_top = 2131230828;

		public static int background_contador = 2131230829;

		public static int background_item_chat = 2131230830;

		public static int background_round_redes = 2131230831;

		public static int background_round_top = 2131230832;

		public static int background_timeline = 2131230833;

		public static int background_timeline_vivo = 2131230834;

		public static int bar = 2131230835;

		public static int bar2 = 2131230836;

		public static int bg_album_art = 2131230837;

		public static int bg_album_art_bg = 2131230838;

		public static int bg_menu = 2131230839;

		public static int bg_mini_player = 2131230840;

		public static int bg_player = 2131230841;

		public static int border_full = 2131230842;

		public static int border_progress = 2131230843;

		public static int border_white = 2131230844;

		public static int boton_pausa = 2131230845;

		public static int boton_play = 2131230846;

		public static int boton_round_gray = 2131230847;

		public static int boton_tv = 2131230848;

		public static int btn_pausa = 2131230853;

		public static int btn_play = 2131230854;

		public static int button_round = 2131230859;

		public static int draw_menu_bottom = 2131230903;

		public static int editext_border_round = 2131230904;

		public static int facebook_blanco = 2131230933;

		public static int facebook_gray = 2131230934;

		public static int fondo_blue_player = 2131230935;

		public static int fondo_bottom_main = 2131230936;

		public static int fondo_bottom_main2 = 2131230937;

		public static int fondo_chat = 2131230938;

		public static int fondo_degradado = 2131230939;

		public static int fondo_espera = 2131230940;

		public static int fondo_facebook = 2131230941;

		public static int fondo_player = 2131230942;

		public static int fondo_splash = 2131230943;

		public static int fondo_tv = 2131230944;

		public static int fondocirculo = 2131230945;

		public static int fullscreen_24px = 2131230946;

		public static int gradient_not = 2131230949;

		public static int gradient_prog = 2131230950;

		public static int gradient_splash = 2131230951;

		public static int ic_action_contact = 2131230952;

		public static int ic_action_facebook = 2131230953;

		public static int ic_action_info = 2131230954;

		public static int ic_action_instagram = 2131230955;

		public static int ic_action_rate = 2131230956;

		public static int ic_action_share = 2131230957;

		public static int ic_action_site = 2131230958;

		public static int ic_action_terms = 2131230959;

		public static int ic_action_whatsapp = 2131230960;

		public static int ic_arrow = 2131230961;

		public static int ic_arrow_back = 2131230962;

		public static int ic_arrow_top = 2131230963;

		public static int ic_attach_white = 2131230964;

		public static int ic_background_chat = 2131230965;

		public static int ic_camera_white = 2131230966;

		public static int ic_chat = 2131230967;

		public static int ic_chat_white_36dp = 2131230968;

		public static int ic_clock_vector = 2131230970;

		public static int ic_close = 2131230971;

		public static int ic_close_panel = 2131230972;

		public static int ic_directo = 2131230973;

		public static int ic_drawer_about = 2131230974;

		public static int ic_drawer_home = 2131230975;

		public static int ic_drawer_more = 2131230976;

		public static int ic_drawer_rate = 2131230977;

		public static int ic_drawer_social = 2131230978;

		public static int ic_eye = 2131230979;

		public static int ic_facebook = 2131230980;

		public static int ic_facebook_white_36dp = 2131230981;

		public static int ic_image_add = 2131230982;

		public static int ic_insta_white_36dp = 2131230983;

		public static int ic_instagram = 2131230984;

		public static int ic_menu = 2131230989;

		public static int ic_menu_coment = 2131230990;

		public static int ic_menu_mic = 2131230991;

		public static int ic_menu_music = 2131230992;

		public static int ic_menu_negro = 2131230993;

		public static int ic_menu_prog = 2131230994;

		public static int ic_menu_publi = 2131230995;

		public static int ic_menu_video = 2131230996;

		public static int ic_message_bottom = 2131230997;

		public static int ic_news_bottom = 2131231002;

		public static int ic_next = 2131231003;

		public static int ic_onlive = 2131231004;

		public static int ic_other_appname = 2131231005;

		public static int ic_other_build = 2131231006;

		public static int ic_other_copyright = 2131231007;

		public static int ic_other_email = 2131231008;

		public static int ic_other_more = 2131231009;

		public static int ic_other_privacy = 2131231010;

		public static int ic_other_rate = 2131231011;

		public static int ic_pause_black = 2131231012;

		public static int ic_pause_vector = 2131231013;

		public static int ic_pause_white = 2131231014;

		public static int ic_person_circle = 2131231015;

		public static int ic_play_black = 2131231016;

		public static int ic_play_vector = 2131231017;

		public static int ic_play_white = 2131231018;

		public static int ic_podcast = 2131231019;

		public static int ic_point = 2131231020;

		public static int ic_programs_bottom = 2131231021;

		public static int ic_radio_bottom = 2131231022;

		public static int ic_radio_playing = 2131231023;

		public static int ic_record = 2131231024;

		public static int ic_rewind = 2131231025;

		public static int ic_send_mess = 2131231026;

		public static int ic_share = 2131231027;

		public static int ic_share_vector = 2131231028;

		public static int ic_share_white_36dp = 2131231029;

		public static int ic_shield = 2131231030;

		public static int ic_star = 2131231031;

		public static int ic_stat_onesignal_default = 2131231032;

		public static int ic_stop = 2131231033;

		public static int ic_timer = 2131231034;

		public static int ic_tv = 2131231035;

		public static int ic_tv2 = 2131231036;

		public static int ic_tv_tv = 2131231037;

		public static int ic_twitter = 2131231038;

		public static int ic_twt = 2131231039;

		public static int ic_video_bottom = 2131231040;

		public static int ic_video_menu_bottom = 2131231041;

		public static int ic_video_pausa = 2131231042;

		public static int ic_video_play = 2131231043;

		public static int ic_volume = 2131231044;

		public static int ic_volume_off = 2131231045;

		public static int ic_volume_vector = 2131231046;

		public static int ic_web = 2131231047;

		public static int ic_website_white_36dp = 2131231048;

		public static int ic_whatsapp = 2131231049;

		public static int ic_whatsapp_white_36dp = 2131231050;

		public static int ic_youtube = 2131231051;

		public static int ic_youtube2 = 2131231052;

		public static int instagram_blanco = 2131231053;

		public static int instagram_gray = 2131231054;

		public static int isb_indicator_rounded_corners = 2131231055;

		public static int isb_indicator_square_corners = 2131231056;

		public static int item_background_bottom = 2131231057;

		public static int itemcolormenu = 2131231058;

		public static int logo_arriba = 2131231059;

		public static int logo_inicio = 2131231060;

		public static int menu_round = 2131231079;

		public static int onlive2 = 2131231103;

		public static int pause_round = 2131231104;

		public static int pause_round_orange = 2131231105;

		public static int play_round = 2131231106;

		public static int play_round_orange = 2131231107;

		public static int player_2 = 2131231108;

		public static int prog_prueba = 2131231109;

		public static int prueba = 2131231110;

		public static int round_gris = 2131231111;

		public static int tiktok_blanco = 2131231114;

		public static int web_blanco = 2131231117;

		public static int web_gray = 2131231118;

		public static int whatsap_blanco = 2131231119;

		public static int whatsapp_gray = 2131231120;

		public static int youtube_blanco = 2131231121;

		public static int youtube_gray = 2131231122;
		private drawable() {
		}
	}

	public static final class font {

		public static int abel = 2131296256;

		public static int akira_medium = 2131296257;

		public static int barlowbold = 2131296258;

		public static int barlowthin = 2131296259;

		public static int clanpro = 2131296260;

		public static int creativo = 2131296261;

		public static int exo2 = 2131296262;

		public static int montserrat_extrabold = 2131296263;

		public static int montserrat_extralight = 2131296264;

		public static int montserrat_medium = 2131296265;

		public static int monument_bold = 2131296266;

		public static int monument_regular = 2131296267;

		public static int poppins_bold = 2131296268;

		public static int poppins_regular = 2131296269;

		public static int proxima_semibold = 2131296270;

		public static int proximanovaregular = 2131296271;

		public static int radio10 = 2131296272;

		public static int raleway_bold = 2131296273;

		public static int raleway_extra_light = 2131296274;

		public static int raleway_regular = 2131296275;

		public static int roboto_black = 2131296276;

		public static int roboto_bold = 2131296277;

		public static int roboto_condensed_bold = 2131296278;
		private font() {
		}
	}

	public static final class id {

		public static int RelativeLayout1 = 2131361801;

		public static int action_settings = 2131361860;

		public static int albumArt = 2131361867;

		public static int albumArt_bg = 2131361868;

		public static int already_playing_tooltip = 2131361872;

		public static int appBarMain = 2131361876;

		public static int appEmail = 2131361877;

		public static int appName = 2131361878;

		public static int app_bar = 2131361879;

		public static int appbarVideo = 2131361880;

		public static int bottomNavMain = 2131361895;

		public static int btnFaceRadio = 2131361903;

		public static int btnInstaRadio = 2131361904;

		public static int btnTiktok = 2131361905;

		public static int btnWebRadio = 2131361906;

		public static int btnWhatsRadio = 2131361907;

		public static int btnYoutubeRadio = 2131361908;

		public static int btn_facebook = 2131361909;

		public static int btn_instagram = 2131361910;

		public static int btn_play_pause = 2131361911;

		public static int btn_play_pause2 = 2131361912;

		public static int btn_record = 2131361913;

		public static int btn_share = 2131361914;

		public static int btn_website = 2131361915;

		public static int btn_whatsapp = 2131361916;

		public static int buttonEnviarMensaje = 2131361918;

		public static int buttonLogin = 2131361919;

		public static int button_cerrar_dialog_main = 2131361921;

		public static int cardChat = 2131361925;

		public static int cardImageItemMusica = 2131361926;

		public static int cardImageItemPodcast = 2131361927;

		public static int cardImageItemTipoMusica = 2131361928;

		public static int cardImageMensaje = 2131361929;

		public static int cardItemNot = 2131361930;

		public static int cardItemTimeProg = 2131361931;

		public static int cardItemVideo = 2131361932;

		public static int cardTvNewRadio = 2131361933;

		public static int circular_bubble = 2131361951;

		public static int constTitle = 2131361973;

		public static int constraintButtons = 2131361974;

		public static int constraintChat = 2131361975;

		public static int constraintChatMain = 2131361976;

		public static int constraintControls = 2131361977;

		public static int constraintFootter = 2131361978;

		public static int constraintItemTimeProg = 2131361979;

		public static int constraintLayout = 2131361980;

		public static int constraintMenu = 2131361981;

		public static int constraintOnliveItemProg = 2131361982;

		public static int constraintPlaybar = 2131361983;

		public static int constraintRadioBottomMain = 2131361984;

		public static int constraintRedesMenu = 2131361985;

		public static int constraintRedesNewRadio = 2131361986;

		public static int constraintTexts = 2131361987;

		public static int constraintTitItemProg = 2131361988;

		public static int constraintTopMensaje = 2131361989;

		public static int constraintTopNotDet = 2131361990;

		public static int constraintTvMainFrag = 2131361991;

		public static int constraintVideos = 2131361992;

		public static int containerMensaje = 2131361994;

		public static int containerRadioMain = 2131361995;

		public static int containerTvMain = 2131361996;

		public static int containerVideos = 2131361997;

		public static int containerWebInit = 2131361998;

		public static int controls_container = 2131362002;

		public static int coordinatoSingleRadio = 2131362003;

		public static int coordinatorChatMain = 2131362005;

		public static int coordinatorLayout = 2131362006;

		public static int coordinatorPlayerTv = 2131362007;

		public static int coordinatorRadioMain = 2131362008;

		public static int coordinatorTvMain = 2131362009;

		public static int coordinator_container_menu = 2131362010;

		public static int coordinator_dialog_main = 2131362011;

		public static int coordinator_main = 2131362012;

		public static int custom = 2131362015;

		public static int custom_action_left_button = 2131362017;

		public static int custom_action_right_button = 2131362018;

		public static int divider = 2131362042;

		public static int drawer_about = 2131362049;

		public static int drawer_calificar = 2131362050;

		public static int drawer_chat = 2131362051;

		public static int drawer_comentarios = 2131362052;

		public static int drawer_compartir = 2131362053;

		public static int drawer_facebook = 2131362054;

		public static int drawer_home = 2131362055;

		public static int drawer_inicio = 2131362056;

		public static int drawer_instagram = 2131362057;

		public static int drawer_layout = 2131362058;

		public static int drawer_megadjs = 2131362059;

		public static int drawer_mensajes = 2131362060;

		public static int drawer_more = 2131362061;

		public static int drawer_musica = 2131362062;

		public static int drawer_noticia = 2131362063;

		public static int drawer_privacy = 2131362064;

		public static int drawer_prog = 2131362065;

		public static int drawer_publicidad = 2131362066;

		public static int drawer_rate = 2131362067;

		public static int drawer_social = 2131362068;

		public static int drawer_terminos = 2131362069;

		public static int drawer_videoclips = 2131362070;

		public static int drawer_web = 2131362071;

		public static int drawer_whatsapp = 2131362072;

		public static int drawer_youtube = 2131362073;

		public static int drop_shadow_bottom = 2131362074;

		public static int drop_shadow_top = 2131362075;

		public static int editChat = 2131362082;

		public static int editMessMensaje = 2131362083;

		public static int editNomMensaje = 2131362084;

		public static int edtAudio = 2131362088;

		public static int edtImage = 2131362089;

		public static int equalizer = 2131362096;

		public static int extra_views_container = 2131362122;

		public static int fabChat = 2131362123;

		public static int fragment_container = 2131362141;

		public static int frameLayout = 2131362143;

		public static int frame_control_tv = 2131362144;

		public static int frame_tv = 2131362145;

		public static int fullscreen_button = 2131362146;

		public static int group_info = 2131362155;

		public static int group_menu = 2131362156;

		public static int group_redes = 2131362157;

		public static int guidelineEnd = 2131362161;

		public static int guidelineStart = 2131362162;

		public static int image = 2131362176;

		public static int imageBackMensaje = 2131362177;

		public static int imageBackNot = 2131362178;

		public static int imageBottomFondoMain = 2131362179;

		public static int imageChat = 2131362180;

		public static int imageCloseInit = 2131362181;

		public static int imageDeleteAudioMensaje = 2131362182;

		public static int imageDeleteMensaje = 2131362183;

		public static int imageDownMenu = 2131362184;

		public static int imageDownRadio = 2131362185;

		public static int imageFacebookMenu = 2131362186;

		public static int imageFacebookNewRadio = 2131362187;

		public static int imageFondoRadioMain = 2131362188;

		public static int imageFondoSplash = 2131362189;

		public static int imageInstagramMenu = 2131362190;

		public static int imageInstagramNewRadio = 2131362191;

		public static int imageItemMusica = 2131362192;

		public static int imageItemNot = 2131362193;

		public static int imageItemPodcast = 2131362194;

		public static int imageItemTimeProg = 2131362195;

		public static int imageItemTipoMusica = 2131362196;

		public static int imageItemVideo = 2131362197;

		public static int imageLogoMenu = 2131362198;

		public static int imageMensaje = 2131362199;

		public static int imageMenuMenu = 2131362200;

		public static int imageNotDet = 2131362201;

		public static int imageOnliveItemProg = 2131362202;

		public static int imageOnliveNewRadio = 2131362203;

		public static int imagePersonMensaje = 2131362204;

		public static int imagePlay2ItemMusica = 2131362205;

		public static int imagePlayItemMusica = 2131362206;

		public static int imagePlayItemPodcast = 2131362207;

		public static int imagePlayItemTipoMusica = 2131362208;

		public static int imagePlayMensaje = 2131362209;

		public static int imagePlayVideo = 2131362210;

		public static int imageShareNot = 2131362211;

		public static int imageTvNewRadio = 2131362212;

		public static int imageView = 2131362213;

		public static int imageView2 = 2131362214;

		public static int imageView3 = 2131362215;

		public static int imageWebMenu = 2131362216;

		public static int imageWebNewRadio = 2131362217;

		public static int imageWhatsappMenu = 2131362218;

		public static int imageWhatsappNewRadio = 2131362219;

		public static int imageYoutubeNewRadio = 2131362220;

		public static int image_arrowtop_radio = 2131362221;

		public static int image_bottom_radio = 2131362222;

		public static int image_fondo_bottom_radio = 2131362223;

		public static int image_fondo_radio = 2131362224;

		public static int image_next = 2131362225;

		public static int image_next_mini = 2131362226;

		public static int image_play_radio = 2131362227;

		public static int image_play_tv = 2131362228;

		public static int image_prev = 2131362229;

		public static int image_prev_mini = 2131362230;

		public static int imgRecord = 2131362231;

		public static int img_logo = 2131362232;

		public static int img_timer = 2131362233;

		public static int img_volume = 2131362234;

		public static int img_volume_max = 2131362235;

		public static int img_volume_min = 2131362236;

		public static int indicator_arrow = 2131362237;

		public static int indicator_container = 2131362238;

		public static int indicator_view = 2131362239;

		public static int isb_progress = 2131362244;

		public static int ivClose = 2131362251;

		public static int ivHitsRadio = 2131362252;

		public static int layoutBottom = 2131362258;

		public static int layoutChat = 2131362259;

		public static int layout_action = 2131362260;

		public static int layout_facebook = 2131362261;

		public static int layout_instagram = 2131362262;

		public static int layout_share = 2131362263;

		public static int layout_website = 2131362264;

		public static int layout_whatsapp = 2131362265;

		public static int linearLayout = 2131362272;

		public static int linearLayout2 = 2131362273;

		public static int linearLayout3 = 2131362274;

		public static int linearLayout4 = 2131362275;

		public static int linearLayout_text = 2131362276;

		public static int linear_bottom_radio = 2131362277;

		public static int live_video_indicator = 2131362280;

		public static int llOnlive = 2131362281;

		public static int llOnliveArt = 2131362282;

		public static int llRedes = 2131362283;

		public static int lnForm = 2131362284;

		public static int lyt_metadata = 2131362286;

		public static int lyt_parent = 2131362287;

		public static int lyt_playbar = 2131362288;

		public static int main_content = 2131362289;

		public static int menu_button = 2131362312;

		public static int menu_mensajes = 2131362313;

		public static int menu_noticias = 2131362314;

		public static int menu_programas = 2131362315;

		public static int menu_radio = 2131362316;

		public static int menu_root = 2131362317;

		public static int menu_video = 2131362318;

		public static int monospace = 2131362323;

		public static int nestedMenu = 2131362362;

		public static int none = 2131362366;

		public static int normal = 2131362367;

		public static int now_playing = 2131362371;

		public static int now_playing_title = 2131362372;

		public static int oval = 2131362379;

		public static int panel = 2131362382;

		public static int panoramaImageNewRadio = 2131362383;

		public static int play_pause_button = 2131362395;

		public static int player_tv = 2131362396;

		public static int playerviewTvMain = 2131362397;

		public static int privacy_policy = 2131362400;

		public static int progress = 2131362401;

		public static int progressBar = 2131362402;

		public static int progressBar1 = 2131362403;

		public static int progressMensaje = 2131362404;

		public static int progress_menu = 2131362408;

		public static int progressbar_dialog_main = 2131362409;

		public static int rectangle = 2131362412;

		public static int recyclerChat = 2131362414;

		public static int recyclerList = 2131362415;

		public static int recyclerPrograma = 2131362416;

		public static int recyclerVideos = 2131362417;

		public static int recyclerView = 2131362418;

		public static int recycler_view = 2131362419;

		public static int relativeImage = 2131362420;

		public static int relativeLayout_image = 2131362421;

		public static int relativeRadioMain = 2131362422;

		public static int relative_radio = 2131362423;

		public static int ripple = 2131362432;

		public static int rounded_rectangle = 2131362435;

		public static int sans = 2131362438;

		public static int seekMensaje = 2131362459;

		public static int seek_bar_volume = 2131362460;

		public static int serif = 2131362464;

		public static int share = 2131362465;

		public static int share_radio = 2131362466;

		public static int simpleSeekBar = 2131362471;

		public static int square = 2131362489;

		public static int sub_title = 2131362503;

		public static int swipeRefreshLayout = 2131362507;

		public static int tabPrograma = 2131362509;

		public static int tab_coordinator_layout = 2131362510;

		public static int tabs = 2131362511;

		public static int text = 2131362529;

		public static int text2ItemNot = 2131362531;

		public static int text3ItemNot = 2131362532;

		public static int textAppName = 2131362533;

		public static int textAutorNotDet = 2131362534;

		public static int textAutorVideos = 2131362535;

		public static int textAux2NotDet = 2131362536;

		public static int textAuxNotDet = 2131362537;

		public static int textCatNotDet = 2131362538;

		public static int textChat = 2131362539;

		public static int textChatMenu = 2131362540;

		public static int textConectadoChat = 2131362541;

		public static int textCopyRMenu = 2131362542;

		public static int textDateNotDet = 2131362543;

		public static int textDesItemMusica = 2131362544;

		public static int textDesItemPodcast = 2131362545;

		public static int textDesItemTipoMusica = 2131362546;

		public static int textDescItemProg = 2131362547;

		public static int textDescNewRadio = 2131362548;

		public static int textEnDirecto = 2131362549;

		public static int textHoraItemProg = 2131362551;

		public static int textInicioMenu = 2131362552;

		public static int textItemTimeProg = 2131362553;

		public static int textMensajesMenu = 2131362554;

		public static int textNomMensaje = 2131362555;

		public static int textNombreChat = 2131362556;

		public static int textNotMenu = 2131362557;

		public static int textOnLiveItemProg = 2131362558;

		public static int textProg2Menu = 2131362559;

		public static int textProgMenu = 2131362560;

		public static int textReturnRadio = 2131362561;

		public static int textTitItemMusica = 2131362565;

		public static int textTitItemNot = 2131362566;

		public static int textTitItemPodcast = 2131362567;

		public static int textTitItemProg = 2131362568;

		public static int textTitItemTipoMusica = 2131362569;

		public static int textTitNewRadio = 2131362570;

		public static int textTitleNotDet = 2131362571;

		public static int textTitleVideos = 2131362572;

		public static int textTvMenu = 2131362574;

		public static int textTvNewRadio = 2131362575;

		public static int textVideoMenu = 2131362576;

		public static int textView2 = 2131362577;

		public static int textView4 = 2131362578;

		public static int textView5 = 2131362579;

		public static int textVistas = 2131362580;

		public static int textVivoChat = 2131362581;

		public static int textWebMenu = 2131362582;

		public static int text_artista_radio = 2131362583;

		public static int text_cancion_radio = 2131362584;

		public static int text_menu_com = 2131362588;

		public static int text_menu_dj = 2131362589;

		public static int text_menu_musica = 2131362590;

		public static int text_menu_prog = 2131362591;

		public static int text_menu_publi = 2131362592;

		public static int text_menu_tv = 2131362593;

		public static int text_menu_video = 2131362594;

		public static int title = 2131362603;

		public static int toolbar = 2131362607;

		public static int toolbarPrograma = 2131362608;

		public static int toolbarTvMain = 2131362609;

		public static int toolbarVideo = 2131362610;

		public static int toolbar_layout = 2131362611;

		public static int tv_loading = 2131362623;

		public static int txtCurrentTime = 2131362624;

		public static int txtLimitMessage = 2131362625;

		public static int txtMaxTime = 2131362626;

		public static int txtRecording = 2131362627;

		public static int txtTV = 2131362628;

		public static int txtTimerAudio = 2131362629;

		public static int txt_minutes = 2131362630;

		public static int txt_time = 2131362631;

		public static int video_title = 2131362639;

		public static int view1ItemTimeProg = 2131362640;

		public static int view2ItemTimeProg = 2131362641;

		public static int viewAuxMain = 2131362642;

		public static int viewAuxNewRadio = 2131362643;

		public static int viewAuxVideos = 2131362644;

		public static int viewItemVideo = 2131362645;

		public static int viewLineItemMusica = 2131362646;

		public static int viewLineItemPodcast = 2131362647;

		public static int viewLineItemTipoMusica = 2131362648;

		public static int viewLineMenu = 2131362649;

		public static int viewLineRadio = 2131362650;

		public static int viewPager2Chat = 2131362651;

		public static int viewPager2NewRadio = 2131362652;

		public static int viewpager = 2131362657;

		public static int viewpagerMultiradio = 2131362658;

		public static int viewpagerPrograma = 2131362659;

		public static int webViewNot = 2131362662;

		public static int webview1 = 2131362663;

		public static int webview_main = 2131362664;

		public static int webview_menu = 2131362665;

		public static int youtubeVideos = 2131362673;

		public static int youtube_button = 2131362674;

		public static int youtube_player_seekbar = 2131362675;
		private id() {
		}
	}

	public static final class integer {

		public static int font_size = 2131427336;
		private integer() {
		}
	}

	public static final class layout {

		public static int activity_about = 2131558428;

		public static int activity_main = 2131558429;

		public static int activity_mensaje = 2131558430;

		public static int activity_noticia_det = 2131558431;

		public static int activity_privacy_policy = 2131558432;

		public static int activity_programa = 2131558433;

		public static int activity_splash = 2131558434;

		public static int activity_tv = 2131558435;

		public static int activity_tv_main = 2131558436;

		public static int activity_videos = 2131558437;

		public static int ayp_default_player_ui = 2131558438;

		public static int ayp_empty_layout = 2131558439;

		public static int ayp_menu_item = 2131558440;

		public static int ayp_player_menu = 2131558441;

		public static int bottom_chat = 2131558442;

		public static int bottomfragment_radio = 2131558443;

		public static int content_scrolling = 2131558451;

		public static int dialog_main = 2131558468;

		public static int dialog_menu = 2131558469;

		public static int fragment_all_programa = 2131558476;

		public static int fragment_audio_recording = 2131558477;

		public static int fragment_chat = 2131558478;

		public static int fragment_list = 2131558479;

		public static int fragment_menu = 2131558480;

		public static int fragment_new_radio = 2131558481;

		public static int fragment_programa = 2131558482;

		public static int fragment_radio = 2131558483;

		public static int fragment_social = 2131558484;

		public static int fragment_tv_main = 2131558485;

		public static int fragment_videos = 2131558486;

		public static int fragment_web = 2131558487;

		public static int header_nav = 2131558488;

		public static int isb_indicator = 2131558489;

		public static int item_chat = 2131558490;

		public static int item_menu_drawer = 2131558491;

		public static int item_multiradio = 2131558492;

		public static int item_musica = 2131558493;

		public static int item_new_radio = 2131558494;

		public static int item_noticias = 2131558495;

		public static int item_podcast = 2131558496;

		public static int item_programa = 2131558497;

		public static int item_tipo_musica = 2131558498;

		public static int item_videos = 2131558499;

		public static int lsv_item_about = 2131558500;

		public static int lyt_dialog_select_time = 2131558501;

		public static int lyt_dialog_time = 2131558502;

		public static int lyt_volume = 2131558503;

		public static int nav_drawer_header = 2131558552;

		public static int tab_layout = 2131558572;

		public static int toolbar = 2131558589;
		private layout() {
		}
	}

	public static final class menu {

		public static int drawer_menu = 2131623936;

		public static int main = 2131623939;

		public static int menu_bottom = 2131623940;

		public static int menu_drawer = 2131623941;

		public static int menu_drawer_main = 2131623942;

		public static int menu_main = 2131623943;

		public static int menu_noticia_det = 2131623944;

		public static int menu_radio = 2131623945;
		private menu() {
		}
	}

	public static final class mipmap {

		public static int ic_launcher = 2131689472;

		public static int ic_launcher_background = 2131689473;

		public static int ic_launcher_foreground = 2131689474;

		public static int ic_launcher_round = 2131689475;
		private mipmap() {
		}
	}

	public static final class raw {

		public static int anim_button = 2131820544;

		public static int ayp_youtube_player = 2131820545;

		public static int circulo2 = 2131820546;

		public static int intro = 2131820547;

		public static int otro = 2131820548;

		public static int splash_audio_stamp = 2131820549;
		private raw() {
		}
	}

	public static final class string {

		public static int about_app_copyright = 2131886107;

		public static int about_app_email = 2131886108;

		public static int about_app_more = 2131886109;

		public static int about_app_name = 2131886110;

		public static int about_app_privacy_policy = 2131886111;

		public static int about_app_rate = 2131886112;

		public static int about_app_version = 2131886113;

		public static int action_settings = 2131886114;

		public static int admob_app_id = 2131886115;

		public static int admob_banner_unit_id = 2131886116;

		public static int admob_interstitial_unit_id = 2131886117;

		public static int admob_publisher_id = 2131886118;

		public static int app_email = 2131886120;

		public static int app_name = 2131886121;

		public static int audio_notification = 2131886123;

		public static int ayp_custom_action_left = 2131886124;

		public static int ayp_custom_action_right = 2131886125;

		public static int ayp_full_screen_button = 2131886126;

		public static int ayp_live = 2131886127;

		public static int ayp_null_time = 2131886128;

		public static int ayp_open_video_in_youtube = 2131886129;

		public static int ayp_play_button = 2131886130;

		public static int btn_cancel = 2131886133;

		public static int btn_next = 2131886134;

		public static int cancel = 2131886135;

		public static int default_web_client_id = 2131886182;

		public static int dialog_connection_description = 2131886184;

		public static int dialog_connection_title = 2131886185;

		public static int dialog_internet_description = 2131886186;

		public static int dialog_internet_title = 2131886187;

		public static int drawer_about = 2131886188;

		public static int drawer_close = 2131886189;

		public static int drawer_com = 2131886190;

		public static int drawer_dj = 2131886191;

		public static int drawer_home = 2131886192;

		public static int drawer_more = 2131886193;

		public static int drawer_musica = 2131886194;

		public static int drawer_open = 2131886195;

		public static int drawer_prog = 2131886196;

		public static int drawer_publi = 2131886197;

		public static int drawer_rate = 2131886198;

		public static int drawer_social = 2131886199;

		public static int drawer_sub_other = 2131886200;

		public static int drawer_tv = 2131886201;

		public static int drawer_video = 2131886202;

		public static int dummy_button = 2131886203;

		public static int dummy_content = 2131886204;

		public static int empty_textview = 2131886205;

		public static int error_retry = 2131886207;

		public static int error_retry_later = 2131886208;

		public static int escriba_un_mensaje = 2131886209;

		public static int facebook = 2131886245;

		public static int facebook_app_id = 2131886246;

		public static int facebook_client_token = 2131886247;

		public static int facebook_url = 2131886248;

		public static int fb_login_protocol_scheme = 2131886249;

		public static int gcm_defaultSenderId = 2131886251;

		public static int google_api_key = 2131886252;

		public static int google_app_id = 2131886253;

		public static int google_crash_reporting_api_key = 2131886254;

		public static int google_storage_bucket = 2131886255;

		public static int info_copyright = 2131886258;

		public static int iniciar_con_facebook = 2131886259;

		public static int instagram = 2131886260;

		public static int large_text = 2131886263;

		public static int loading_progress = 2131886273;

		public static int mensajes_menu_bottom = 2131886309;

		public static int mensajes_podcast_bottom = 2131886310;

		public static int message = 2131886311;

		public static int message_permissions = 2131886312;

		public static int min = 2131886313;

		public static int minimize = 2131886314;

		public static int miranos_vivo = 2131886315;

		public static int nav_contact = 2131886352;

		public static int nav_title_more = 2131886353;

		public static int nav_title_social = 2131886354;

		public static int navigation_drawer_close = 2131886355;

		public static int navigation_drawer_open = 2131886356;

		public static int no_network = 2131886357;

		public static int noticias_menu_bottom = 2131886358;

		public static int notification_playing = 2131886359;

		public static int now_playing = 2131886360;

		public static int ok = 2131886361;

		public static int on_live = 2131886362;

		public static int on_live2 = 2131886363;

		public static int on_live3 = 2131886364;

		public static int on_live_chat = 2131886365;

		public static int play_more_apps = 2131886371;

		public static int popup = 2131886372;

		public static int privacy_policy_url = 2131886373;

		public static int programas_menu_bottom = 2131886374;

		public static int project_id = 2131886375;

		public static int quit = 2131886376;

		public static int radio_menu_bottom = 2131886377;

		public static int radio_playing_other = 2131886378;

		public static int set = 2131886380;

		public static int share = 2131886381;

		public static int share_not_text = 2131886382;

		public static int share_text = 2131886383;

		public static int site = 2131886384;

		public static int sleep_time = 2131886385;

		public static int social_tab1 = 2131886386;

		public static int social_tab2 = 2131886387;

		public static int start_recognition = 2131886388;

		public static int start_recording = 2131886389;

		public static int stop = 2131886391;

		public static int stop_recognition = 2131886392;

		public static int stop_recording = 2131886393;

		public static int sub_about_app_copyright = 2131886394;

		public static int sub_about_app_more = 2131886395;

		public static int sub_about_app_rate = 2131886396;

		public static int sub_about_app_version = 2131886397;

		public static int subtitle_tvmain = 2131886398;

		public static int title_activity_noticia_det = 2131886399;

		public static int title_activity_tv = 2131886400;

		public static int title_permissions = 2131886401;

		public static int toast_permissions_not_granted = 2131886402;

		public static int toggle_fullscreen = 2131886403;

		public static int twitter_url = 2131886404;

		public static int txt_audio_message = 2131886405;

		public static int txt_image_message = 2131886406;

		public static int txt_max_character_msg = 2131886407;

		public static int txt_media = 2131886408;

		public static int txt_msg = 2131886409;

		public static int txt_news = 2131886410;

		public static int txt_raking = 2131886411;

		public static int txt_record = 2131886412;

		public static int txt_record_time = 2131886413;

		public static int txt_recording = 2131886414;

		public static int txt_send = 2131886415;

		public static int txt_time = 2131886416;

		public static int txt_time_with_zero = 2131886417;

		public static int txt_write_message = 2131886418;

		public static int txt_write_message_description = 2131886419;

		public static int txt_write_message_name = 2131886420;

		public static int video_menu_bottom = 2131886421;

		public static int volume_low = 2131886422;

		public static int whatsapp = 2131886423;
		private string() {
		}
	}

	public static final class style {

		public static int AppTabLayout = 2131951624;

		public static int AppTabTextAppearance = 2131951625;

		public static int AppTheme = 2131951626;

		public static int AppThemeMaterial = 2131951631;

		public static int AppThemeNormal = 2131951632;

		public static int AppTheme_AppBarOverlay = 2131951627;

		public static int AppTheme_NoActionBar = 2131951628;

		public static int AppTheme_NoActionBar2 = 2131951629;

		public static int AppTheme_PopupOverlay = 2131951630;

		public static int DialogTheme = 2131951898;

		public static int DrawerArrowStyle = 2131951899;

		public static int FullscreenActionBarStyle = 2131951909;

		public static int FullscreenTheme = 2131951910;

		public static int ToolbarColoredBackArrow = 2131952348;

		public static int navDrawer = 2131952703;

		public static int textMenu = 2131952704;

		public static int tvTheme = 2131952706;
		private style() {
		}
	}

	public static final class styleable {

		public static int[] ButtonBarContainerTheme = new int[]{2130969340, 2130969341};

		public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;

		public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;

		public static int[] GLAudioVisualizationView = new int[]{2130968642, 2130968643, 2130968644, 2130968645,
				2130968646, 2130968647, 2130968648, 2130968649, 2130968650};

		public static int GLAudioVisualizationView_av_backgroundColor = 0;

		public static int GLAudioVisualizationView_av_bubblesPerLayer = 1;

		public static int GLAudioVisualizationView_av_bubblesRandomizeSizes = 2;

		public static int GLAudioVisualizationView_av_bubblesSize = 3;

		public static int GLAudioVisualizationView_av_layersCount = 4;

		public static int GLAudioVisualizationView_av_wavesColors = 5;

		public static int GLAudioVisualizationView_av_wavesCount = 6;

		public static int GLAudioVisualizationView_av_wavesFooterHeight = 7;

		public static int GLAudioVisualizationView_av_wavesHeight = 8;

		public static int[] IndicatorSeekBar = new int[]{2130969099, 2130969100, 2130969101, 2130969102,
				2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
				2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
				2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
				2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
				2130969135, 2130969136};

		public static int IndicatorSeekBar_isb_clear_default_padding = 0;

		public static int IndicatorSeekBar_isb_indicator_color = 1;

		public static int IndicatorSeekBar_isb_indicator_content_layout = 2;

		public static int IndicatorSeekBar_isb_indicator_text_color = 3;

		public static int IndicatorSeekBar_isb_indicator_text_size = 4;

		public static int IndicatorSeekBar_isb_indicator_top_content_layout = 5;

		public static int IndicatorSeekBar_isb_max = 6;

		public static int IndicatorSeekBar_isb_min = 7;

		public static int IndicatorSeekBar_isb_only_thumb_draggable = 8;

		public static int IndicatorSeekBar_isb_progress = 9;

		public static int IndicatorSeekBar_isb_progress_value_float = 10;

		public static int IndicatorSeekBar_isb_r2l = 11;

		public static int IndicatorSeekBar_isb_seek_smoothly = 12;

		public static int IndicatorSeekBar_isb_show_indicator = 13;

		public static int IndicatorSeekBar_isb_show_thumb_text = 14;

		public static int IndicatorSeekBar_isb_show_tick_marks_type = 15;

		public static int IndicatorSeekBar_isb_show_tick_texts = 16;

		public static int IndicatorSeekBar_isb_thumb_adjust_auto = 17;

		public static int IndicatorSeekBar_isb_thumb_color = 18;

		public static int IndicatorSeekBar_isb_thumb_drawable = 19;

		public static int IndicatorSeekBar_isb_thumb_size = 20;

		public static int IndicatorSeekBar_isb_thumb_text_color = 21;

		public static int IndicatorSeekBar_isb_tick_marks_color = 22;

		public static int IndicatorSeekBar_isb_tick_marks_drawable = 23;

		public static int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;

		public static int IndicatorSeekBar_isb_tick_marks_size = 25;

		public static int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;

		public static int IndicatorSeekBar_isb_tick_texts_array = 27;

		public static int IndicatorSeekBar_isb_tick_texts_color = 28;

		public static int IndicatorSeekBar_isb_tick_texts_size = 29;

		public static int IndicatorSeekBar_isb_tick_texts_typeface = 30;

		public static int IndicatorSeekBar_isb_ticks_count = 31;

		public static int IndicatorSeekBar_isb_track_background_color = 32;

		public static int IndicatorSeekBar_isb_track_background_size = 33;

		public static int IndicatorSeekBar_isb_track_progress_color = 34;

		public static int IndicatorSeekBar_isb_track_progress_size = 35;

		public static int IndicatorSeekBar_isb_track_rounded_corners = 36;

		public static int IndicatorSeekBar_isb_user_seekable = 37;

		public static int[] PanoramaImageView = new int[]{2130969429, 2130969430, 2130969431};

		public static int PanoramaImageView_piv_enablePanoramaMode = 0;

		public static int PanoramaImageView_piv_invertScrollDirection = 1;

		public static int PanoramaImageView_piv_show_scrollbar = 2;

		public static int[] YouTubePlayerSeekBar = new int[]{2130968792, 2130969041};

		public static int YouTubePlayerSeekBar_color = 0;

		public static int YouTubePlayerSeekBar_fontSize = 1;

		public static int[] YouTubePlayerView = new int[]{2130968634, 2130968952, 2130968954, 2130969053,
				2130969513, 2130969516, 2130969519, 2130969520, 2130969521, 2130969732, 2130969738};

		public static int YouTubePlayerView_autoPlay = 0;

		public static int YouTubePlayerView_enableAutomaticInitialization = 1;

		public static int YouTubePlayerView_enableLiveVideoUi = 2;

		public static int YouTubePlayerView_handleNetworkEvents = 3;

		public static int YouTubePlayerView_showFullScreenButton = 4;

		public static int YouTubePlayerView_showSeekBar = 5;

		public static int YouTubePlayerView_showVideoCurrentTime = 6;

		public static int YouTubePlayerView_showVideoDuration = 7;

		public static int YouTubePlayerView_showYouTubeButton = 8;

		public static int YouTubePlayerView_useWebUi = 9;

		public static int YouTubePlayerView_videoId = 10;
		private styleable() {
		}
	}
}
