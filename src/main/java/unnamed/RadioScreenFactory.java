/*
 * Builds a new PageFetcher for a screen key, and the mode string set at construction is the only
 * state kept between calls. createRadioScreen runs one long if-else chain of String.equals tests
 * against DownloadType codes and returns at the first match, so control never reaches a later
 * branch. Most sources come in pairs: the bare code builds a page that is often given the mode,
 * and the code plus "d" builds a second page that usually is not. Five source keys also read the
 * parameters string to choose between two pages, and every other key ignores it.
 */
package unnamed;

import static unnamed.DownloadType.*;

/**
 * Turns a screen key from DownloadType into the PageFetcher that renders it. The key may be
 * followed by "d" for the second-level screen of the same source. Each call builds a new instance,
 * and nothing is cached or shared between calls.
 */
public final class RadioScreenFactory {
	/**
	 * The output mode ("a" text, "h" HTML, "m" mobile XML). The constructor always replaces the "a"
	 * initializer before any method can read it, null included.
	 */
	private String mode = "a";
	/**
	 * Stores mode exactly as given, with no check. A null or unknown value is kept and later
	 * handed to every page built with the mode, while pages built without it never see it.
	 */
	public RadioScreenFactory(String mode) { this.mode = mode; }
	
    /**
     * Keys are tested in order and the first equal one wins. If two constants ever share a key, or
     * a key plus "d" equals another key, the earlier branch shadows the later one, so reordering
     * branches can change which page is built. Any unmatched key, including an empty one, returns
     * null, and callers must handle that. Only the pages constructed with the mode receive it; the
     * others get no context from this factory.
     */
    public final PageFetcher createRadioScreen(String screen, String parameters) {
    	// Every test calls equals on screen, so a null screen throws NullPointerException here
    	// before any page is built. Matching is exact and case-sensitive, with no trimming, so a
    	// key with a trailing space matches nothing and returns null. The "d" keys are rebuilt by
    	// concatenation on each test. For a code c, only the exact string c + "d" reaches the
    	// second branch, and c itself stops at the earlier bare-code branch.
    	if ( screen.equals(PCADD.code))
            return new PcAddPage(mode);
		else if ( screen.equals(PCADD_DETAIL.code))
            return new PcAddDetailPage(mode);
		else if ( screen.equals(PCBANKINDEXATION.code))
            return new PcBankIndexationScreen();
		else if ( screen.equals(PCRTLINDEXATION.code))
            return new RtlPodcastIndex();
		else if ( screen.equals(PCFCINDEXATION.code))
            return new FranceCultureIndex();
		else if ( screen.equals(PCSRINDEXATION.code))
            return new SudradioIndex();
		else if ( screen.equals(PCFIINDEXATION.code))
            return new FranceInterIndex();
		else if ( screen.equals(PCRFIINDEXATION.code))
            return new PcRfiIndexationScreen();
		else if ( screen.equals(PCEUROPE1INDEXATION.code))
            return new Europe1Schedule();
		else if ( screen.equals(PCRCFINDEXATION.code))
            return new PcRcfIndexationScreen();
		else if ( screen.equals(PCVFMINDEXATION.code))
            return new VivreFmIndex();
		else if ( screen.equals(PCSEARCH.code))
            return new SearchPage();
		else if ( screen.equals(HISTORIQUE_PODCAST.code))
            return new PodcastHistoryCommand();
		else if ( screen.equals(HISTORIQUE_PODCAST_DETAIL.code))
            return new PodcastHistoryPage(mode);
		else if ( screen.equals(PCUSERLISTLIST_DETAIL.code))
            return new PcUserListDetailPage(mode);
		else if ( screen.equals(PCRADIODESCRIPTIF.code))
            return new RadioDescriptionPage(mode);
		else if ( screen.equals(PCDOWNLOAD.code))
            return new PcDownloadPage(mode);
		else if ( screen.equals(RUSTICA.code))
            return new RusticaPage(mode);
		else if ( screen.equals(RUSTICA.code + "d" ))
            return new RusticaDetailPage();
		else if ( screen.equals(NRJ.code))
            return new NrjFeed(mode);
		else if ( screen.equals(NRJ.code + "d" ))
            return new NrjPodcast();
		else if ( screen.equals(CHERIEFM.code))
            return new CherieFmPodcast(mode);
		else if ( screen.equals(CHERIEFM.code + "d" ))
            return new CherieFmIndex();
		else if ( screen.equals(NOUVEAURADIO.code))
            return new NouveauRadioFeed(mode);
		else if ( screen.equals(NOUVEAURADIO.code + "d" ))
            return new NouveauRadioPodcast();
		else if ( screen.equals(NOSTALGIE.code))
            return new NostalgieFeed(mode);
		else if ( screen.equals(NOSTALGIE.code + "d" ))
            return new NostalgiePodcast();
		else if ( screen.equals(DownloadType.FRANCECULTURE.code)) {
			// Parameters is read only for these combined source keys. The exact string "0" picks
			// the replay day chooser, and every other value, including "" or " 0", opens the
			// source's feed with the mode. A null parameters throws here, but it is harmless for
			// keys that never read it.
			if (parameters.equals("0"))
	            return new FranceCultureReplayDays();
			else
	            return new FranceCulturePodcast(mode);
        }
		else if ( screen.equals(FRANCECULTURE_REPLAY.code))
            return new FranceCultureReplayDays();
		else if ( screen.equals(DownloadType.FRANCECULTURE.code + "d" ))
            return new FranceCulturePodcastLink();
		else if ( screen.equals(FRANCEINTER_REPLAY.code))
            return new FranceInterReplayDays();
		else if ( screen.equals(FRANCEINTER_REPLAY_DETAIL.code))
            return new FranceInterReplay();
		else if ( screen.equals(FRANCECULTURE_REPLAY_DETAIL.code))
            return new FranceCultureReplay();
		else if ( screen.equals(DownloadType.FRANCEINTER.code)) {
			// For the France Inter key, parameters "0" returns FranceInterReplayDays, the same
			// class the FRANCEINTER_REPLAY key builds, so two routes lead to that day chooser.
			// Values such as "1", "00" or "" return FranceInterFeed with the mode instead. The
			// equals call is made on parameters, so a null value throws NullPointerException
			// whenever this key matches.
			if (parameters.equals("0"))
	            return new FranceInterReplayDays();
			else
	            return new FranceInterFeed(mode);
        }
		else if ( screen.equals(FRANCEINTER_REPLAY.code))
            return new FranceInterReplayDays();
		else if ( screen.equals(DownloadType.FRANCEINTER.code + "d"))
            return new FranceInterPodcast();
		else if ( screen.equals(FRANCEMUSIQUE_CONCERT.code))
            return new FranceMusiqueConcert();
		else if ( screen.equals(DownloadType.FRANCEMUSIQUE.code)) {
			// Same "0" rule: the replay day chooser for "0", the feed with the mode otherwise.
			if (parameters.equals("0"))
	            return new FranceMusiqueReplayDays();
			else
	            return new FranceMusiqueFeed(mode);
        }
		else if ( screen.equals(DownloadType.FRANCEMUSIQUE.code + "d"))
            return new FranceMusiquePodcast();
		else if ( screen.equals(FRANCEMUSIQUE_REPLAY.code))
            return new FranceMusiqueReplayDays();
		else if ( screen.equals(FRANCEMUSIQUE_REPLAY_DETAIL.code))
            return new FranceMusiqueReplay();
		else if ( screen.equals(DownloadType.FRANCEINFO.code)) {
			// France Info uses the same split. "0" gives FranceInfoReplayDays, which
			// FRANCEINFO_REPLAY also builds directly, and any other non-null value gives
			// FranceInfoFeed with the mode. Both arms return, so the replay, replay-detail and "d"
			// keys tested after this branch are reached only when screen differs from the France
			// Info code.
			if (parameters.equals("0"))
	            return new FranceInfoReplayDays();
			else
	            return new FranceInfoFeed(mode);
        }
		else if ( screen.equals(FRANCEINFO_REPLAY.code))
            return new FranceInfoReplayDays();
		else if ( screen.equals(FRANCEINFO_REPLAY_DETAIL.code))
            return new FranceInfoReplay();
		else if ( screen.equals(DownloadType.FRANCEINFO.code + "d"))
            return new FranceInfoPodcast();
		else if ( screen.equals(COLLEGEDEFRANCE.code))
            return new CollegeDeFranceFeed(mode);
		else if ( screen.equals(COLLEGEDEFRANCE.code + "d" ))
            return new CollegeDeFrancePodcast();
		else if ( screen.equals(DALVEVO.code))
            return new DalvevoHelp(false);
		else if ( screen.equals(DALVEVO.code + "d"))
            return new DalvevoIndex();
		else if ( screen.equals(DESCRIPTIF.code))
            return new DescriptionPage();
		else if ( screen.equals(PODCASTDESCRIPTION_PLAYER.code))
            return new PodcastDescriptionPlayerPage();
		else if ( screen.equals(MOBILEPLAYER.code))
            return new PodcastAction();
		else if ( screen.equals(MOBILE_DESCRIPTIF.code))
            return new DescriptionAction();
		else if ( screen.equals(WINDOWS_DESCRIPTIF.code))
            return new WindowsDescriptionPage();
		else if ( screen.equals(RADIOFRANCE_PLAYER.code))
            return new RadioFrancePlayerPage();
		else if ( screen.equals(TVNOUVEAUTES.code))
            return new TvNouveautesFeed(mode);
		else if ( screen.equals(TVNOUVEAUTES.code + "d"))
            return new TvNouveautesPcDownloadFeed(mode);
		else if ( screen.equals(TVFRANCETELEVISION.code))
            return new TvFranceTelevisionFeed(mode);
		else if ( screen.equals(TVFRANCETELEVISION.code + "d"))
            return new PcDownloadFeed(mode);
		else if ( screen.equals(PCIDOWNLOAD.code))
            return new PodcastPage(mode);
		else if ( screen.equals(TVTF1.code))
            return new TvTf1Feed(mode);
		else if ( screen.equals(TVTF1.code + "d" ))
            return new PcDownloadSource(mode);
		else if ( screen.equals(TVBFM.code))
            return new TvBfmFeed(mode);
		else if ( screen.equals(TVBFM.code + "d"))
            return new TvBfmPodcast(mode);
		else if ( screen.equals(TVLCI.code))
            return new TvLciFeed(mode);
		else if ( screen.equals(TVLCI.code + "d"))
            return new TvLciDetailFeed(mode);
		else if ( screen.equals(TVEUROSPORT.code))
            return new TvEurosportPodcastFeed(mode);
		else if ( screen.equals(TVEUROSPORT.code + "d"))
            return new TvEurosportSettings();
		else if ( screen.equals(TVCNEWS.code))
            return new TvCNewsFeed(mode);
		else if ( screen.equals(TVCNEWS.code + "d"))
            return new TvcNewsDetailFeed(mode);
		else if ( screen.equals(TVLEQUIPE.code))
            return new TvEquipeFeed(mode);
		else if ( screen.equals(TVLEQUIPE.code + "d"))
            return new TvEquipeDetailFeed(mode);
		else if ( screen.equals(FUTURA.code))
            return new FuturaPage(mode);
		else if ( screen.equals(FUTURA.code + "d"))
            return new FuturaStyle(mode);
		else if ( screen.equals(TVKTO.code))
            return new TvKtoFeed(mode);
		else if ( screen.equals(TVKTO.code + "d"))
            return new PcDownloadListFeed(mode);
		else if ( screen.equals(RADIOCLASSIQUE.code))
            return new RadioClassiqueFeed(mode);
		else if ( screen.equals(RADIOCLASSIQUE.code + "d" ))
            return new RadioClassiquePodcast();
		else if ( screen.equals(RCF.code))
            return new RcfFeed(mode);
		else if ( screen.equals(RCF.code + "d" ))
            return new RcfPodcast();
		else if ( screen.equals(RFM.code))
            return new RfmFeed(mode);
		else if ( screen.equals(RFM.code + "d"))
            return new RfmPodcast();
		else if ( screen.equals(RFI.code))
            return new RfiFeed(mode);
		else if ( screen.equals(RFI.code + "d"))
            return new RfiPodcast();
		else if ( screen.equals(RMC.code))
            return new RmcFeed(mode);
		else if ( screen.equals(RMC.code + "d"))
            return new RmcPodcast();
		else if ( screen.equals(RTL.code))
            return new RtlFeed(mode);
		else if ( screen.equals(RTL.code + "d"))
            return new RtlPodcast();
		else if ( screen.equals(RTL2.code))
            return new Rtl2Feed(mode);
		else if ( screen.equals(RTL2.code + "d"))
            return new Rtl2Podcast();
		else if ( screen.equals(SUDRADIO.code))
            return new SudRadioFeed(mode);
		else if ( screen.equals(SUDRADIO.code + "d"))
            return new SudRadioPodcast();
		else if ( screen.equals(HANDICAP.code))
            return new HandicapPage(mode);
		else if ( screen.equals(HANDICAP.code + "d"))
            return new HandicapDetailPage(mode);
		else if ( screen.equals(VIVREFM.code))
            return new VivreFmFeed(mode);
		else if ( screen.equals(VIVREFM.code + "d"))
            return new VivreFmPodcast();
		else if ( screen.equals(FRANCEBLEU_CONCERT.code))
            return new FranceBleuConcert();
		else if ( screen.equals(FRANCEBLEU.code)) {
			// Same "0" test, but here "0" opens a replay index rather than a day chooser. Any
			// other value opens the podcast page with the mode.
			if (parameters.equals("0"))
	            return new FranceBleuReplayIndex();
			else
	            return new FranceBleuPodcast(mode);
        }
		else if ( screen.equals(FRANCEBLEU.code + "d"))
            return new FranceBleuIndex();
		else if ( screen.equals(FRANCEBLEU_REPLAY_CHOISIRJOUR.code))
            return new FranceBleuReplayDay();
		else if ( screen.equals(FRANCEBLEU_REPLAYDETAIL.code))
            return new FranceBleuReplayDetail();
		else if ( screen.equals(MRADIO.code))
            return new MRadioFeed(mode);
		else if ( screen.equals(MRADIO.code + "d"))
            return new MRadioPodcast();
		else if ( screen.equals(RADIONOTREDAME.code))
            return new RadioNotreDameFeed(mode);
		else if ( screen.equals(RADIONOTREDAME.code + "d"))
            return new RadioNotreDamePodcast();
		else if ( screen.equals(RIREETCHANSONS.code))
            return new RireEtChansonsFeed(mode);
		else if ( screen.equals(RIREETCHANSONS.code + "d"))
            return new RireEtChansonsPodcast();
		else if ( screen.equals(BFM.code))
            return new BfmPodcast(mode);
		else if ( screen.equals(BFM.code + "d"))
            return new BfmIndex();
		else if ( screen.equals(FIP.code))
            return new FipPodcast(mode);
		else if ( screen.equals(FIP.code + "d"))
            return new FipIndex();
		else if ( screen.equals(EUROPE1.code))
            return new Europe1Podcast(mode);
		else if ( screen.equals(EUROPE1.code + "d"))
            return new Europe1Index();
		else if ( screen.equals(MENU_RADIO.code))
            return new RadioMenu();
		else if ( screen.equals(TV_MENU.code))
            return new TvMenu();
		else if ( screen.equals(MUSEE.code))
            return new MuseumPage(mode);
		else if ( screen.equals(MUSEE.code + "d"))
            return new MuseumDetailPage();
		else if ( screen.equals(LANGUEETRANGERE.code))
            return new ForeignLanguagePage(mode);
		else if ( screen.equals(LANGUEETRANGERE.code + "d"))
            return new ForeignLanguageDetailPage();
		else if ( screen.equals(LITTERATUREAUDIO.code))
            return new LiteratureAudioPage(mode);
		else if ( screen.equals(LITTERATUREAUDIO.code + "d"))
            return new LiteratureAudioDetailPage();
		else if ( screen.equals(PODCASTAUTRE_MENU.code))
            return new PodcastMenu();
    	else
        	return null;
	}
}
