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
	public RadioScreenFactory(String mode) { this.mode = mode; }
	
    /**
     * Keys are tested in order and the first equal one wins. If two constants ever share a key, or
     * a key plus "d" equals another key, the earlier branch shadows the later one, so reordering
     * branches can change which page is built. Any unmatched key, including an empty one, returns
     * null, and callers must handle that. Only the pages constructed with the mode receive it; the
     * others get no context from this factory.
     */
    public final PageFetcher createRadioScreen(String screen, String parameters) {
    	// The comparison is called on screen, so a null screen throws NullPointerException instead
    	// of returning null. Matching is exact and case-sensitive, with no trimming.
    	if ( screen.equals(PCADD.key))
            return new PcAddPage(mode);
		else if ( screen.equals(PCADD_DETAIL.key))
            return new PcAddDetailPage(mode);
		else if ( screen.equals(PCBANKINDEXATION.key))
            return new PcBankIndexationScreen();
		else if ( screen.equals(PCRTLINDEXATION.key))
            return new RtlPodcastIndex();
		else if ( screen.equals(PCFCINDEXATION.key))
            return new FranceCultureIndex();
		else if ( screen.equals(PCSRINDEXATION.key))
            return new SudradioIndex();
		else if ( screen.equals(PCFIINDEXATION.key))
            return new FranceInterIndex();
		else if ( screen.equals(PCRFIINDEXATION.key))
            return new PcRfiIndexationScreen();
		else if ( screen.equals(PCEUROPE1INDEXATION.key))
            return new Europe1Schedule();
		else if ( screen.equals(PCRCFINDEXATION.key))
            return new PcRcfIndexationScreen();
		else if ( screen.equals(PCVFMINDEXATION.key))
            return new VivreFmIndex();
		else if ( screen.equals(PCSEARCH.key))
            return new SearchPage();
		else if ( screen.equals(HISTORIQUE_PODCAST.key))
            return new PodcastHistoryCommand();
		else if ( screen.equals(HISTORIQUE_PODCAST_DETAIL.key))
            return new PodcastHistoryPage(mode);
		else if ( screen.equals(PCUSERLISTLIST_DETAIL.key))
            return new PcUserListDetailPage(mode);
		else if ( screen.equals(PCRADIODESCRIPTIF.key))
            return new RadioDescriptionPage(mode);
		else if ( screen.equals(PCDOWNLOAD.key))
            return new PcDownloadPage(mode);
		else if ( screen.equals(RUSTICA.key))
            return new RusticaPage(mode);
		else if ( screen.equals(RUSTICA.key + "d" ))
            return new RusticaDetailPage();
		else if ( screen.equals(NRJ.key))
            return new NrjFeed(mode);
		else if ( screen.equals(NRJ.key + "d" ))
            return new NrjPodcast();
		else if ( screen.equals(CHERIEFM.key))
            return new CherieFmPodcast(mode);
		else if ( screen.equals(CHERIEFM.key + "d" ))
            return new CherieFmIndex();
		else if ( screen.equals(NOUVEAURADIO.key))
            return new NouveauRadioFeed(mode);
		else if ( screen.equals(NOUVEAURADIO.key + "d" ))
            return new NouveauRadioPodcast();
		else if ( screen.equals(NOSTALGIE.key))
            return new NostalgieFeed(mode);
		else if ( screen.equals(NOSTALGIE.key + "d" ))
            return new NostalgiePodcast();
		else if ( screen.equals(DownloadType.FRANCECULTURE.key)) {
			// Parameters is read only for these combined source keys. The exact string "0" picks
			// the replay day chooser, and every other value, including "" or " 0", opens the
			// source's feed with the mode. A null parameters throws here, but it is harmless for
			// keys that never read it.
			if (parameters.equals("0"))
	            return new FranceCultureReplayDays();
			else
	            return new FranceCulturePodcast(mode);
        }
		else if ( screen.equals(FRANCECULTURE_REPLAY.key))
            return new FranceCultureReplayDays();
		else if ( screen.equals(DownloadType.FRANCECULTURE.key + "d" ))
            return new FranceCulturePodcastLink();
		else if ( screen.equals(FRANCEINTER_REPLAY.key))
            return new FranceInterReplayDays();
		else if ( screen.equals(FRANCEINTER_REPLAY_DETAIL.key))
            return new FranceInterReplay();
		else if ( screen.equals(FRANCECULTURE_REPLAY_DETAIL.key))
            return new FranceCultureReplay();
		else if ( screen.equals(DownloadType.FRANCEINTER.key)) {
			// Same rule as the combined key above: exactly "0" opens the replay day chooser, and
			// anything else opens the feed.
			if (parameters.equals("0"))
	            return new FranceInterReplayDays();
			else
	            return new FranceInterFeed(mode);
        }
		else if ( screen.equals(FRANCEINTER_REPLAY.key))
            return new FranceInterReplayDays();
		else if ( screen.equals(DownloadType.FRANCEINTER.key + "d"))
            return new FranceInterPodcast();
		else if ( screen.equals(FRANCEMUSIQUE_CONCERT.key))
            return new FranceMusiqueConcert();
		else if ( screen.equals(DownloadType.FRANCEMUSIQUE.key)) {
			// Same "0" rule: the replay day chooser for "0", the feed with the mode otherwise.
			if (parameters.equals("0"))
	            return new FranceMusiqueReplayDays();
			else
	            return new FranceMusiqueFeed(mode);
        }
		else if ( screen.equals(DownloadType.FRANCEMUSIQUE.key + "d"))
            return new FranceMusiquePodcast();
		else if ( screen.equals(FRANCEMUSIQUE_REPLAY.key))
            return new FranceMusiqueReplayDays();
		else if ( screen.equals(FRANCEMUSIQUE_REPLAY_DETAIL.key))
            return new FranceMusiqueReplay();
		else if ( screen.equals(DownloadType.FRANCEINFO.key)) {
			// Same "0" rule again. A null parameters throws NullPointerException only once this
			// key has matched.
			if (parameters.equals("0"))
	            return new FranceInfoReplayDays();
			else
	            return new FranceInfoFeed(mode);
        }
		else if ( screen.equals(FRANCEINFO_REPLAY.key))
            return new FranceInfoReplayDays();
		else if ( screen.equals(FRANCEINFO_REPLAY_DETAIL.key))
            return new FranceInfoReplay();
		else if ( screen.equals(DownloadType.FRANCEINFO.key + "d"))
            return new FranceInfoPodcast();
		else if ( screen.equals(COLLEGEDEFRANCE.key))
            return new CollegeDeFranceFeed(mode);
		else if ( screen.equals(COLLEGEDEFRANCE.key + "d" ))
            return new CollegeDeFrancePodcast();
		else if ( screen.equals(DALVEVO.key))
            return new DalvevoHelp(false);
		else if ( screen.equals(DALVEVO.key + "d"))
            return new DalvevoIndex();
		else if ( screen.equals(DESCRIPTIF.key))
            return new DescriptionPage();
		else if ( screen.equals(PODCASTDESCRIPTION_PLAYER.key))
            return new PodcastDescriptionPlayerPage();
		else if ( screen.equals(MOBILEPLAYER.key))
            return new PodcastAction();
		else if ( screen.equals(MOBILE_DESCRIPTIF.key))
            return new DescriptionAction();
		else if ( screen.equals(WINDOWS_DESCRIPTIF.key))
            return new WindowsDescriptionPage();
		else if ( screen.equals(RADIOFRANCE_PLAYER.key))
            return new RadioFrancePlayerPage();
		else if ( screen.equals(TVNOUVEAUTES.key))
            return new TvNouveautesFeed(mode);
		else if ( screen.equals(TVNOUVEAUTES.key + "d"))
            return new TvNouveautesPcDownloadFeed(mode);
		else if ( screen.equals(TVFRANCETELEVISION.key))
            return new TvFranceTelevisionFeed(mode);
		else if ( screen.equals(TVFRANCETELEVISION.key + "d"))
            return new PcDownloadFeed(mode);
		else if ( screen.equals(PCIDOWNLOAD.key))
            return new PodcastPage(mode);
		else if ( screen.equals(TVTF1.key))
            return new TvTf1Feed(mode);
		else if ( screen.equals(TVTF1.key + "d" ))
            return new PcDownloadSource(mode);
		else if ( screen.equals(TVBFM.key))
            return new TvBfmFeed(mode);
		else if ( screen.equals(TVBFM.key + "d"))
            return new TvBfmPodcast(mode);
		else if ( screen.equals(TVLCI.key))
            return new TvLciFeed(mode);
		else if ( screen.equals(TVLCI.key + "d"))
            return new TvLciDetailFeed(mode);
		else if ( screen.equals(TVEUROSPORT.key))
            return new TvEurosportPodcastFeed(mode);
		else if ( screen.equals(TVEUROSPORT.key + "d"))
            return new TvEurosportSettings();
		else if ( screen.equals(TVCNEWS.key))
            return new TvCNewsFeed(mode);
		else if ( screen.equals(TVCNEWS.key + "d"))
            return new TvcNewsDetailFeed(mode);
		else if ( screen.equals(TVLEQUIPE.key))
            return new TvEquipeFeed(mode);
		else if ( screen.equals(TVLEQUIPE.key + "d"))
            return new TvEquipeDetailFeed(mode);
		else if ( screen.equals(FUTURA.key))
            return new FuturaPage(mode);
		else if ( screen.equals(FUTURA.key + "d"))
            return new FuturaStyle(mode);
		else if ( screen.equals(TVKTO.key))
            return new TvKtoFeed(mode);
		else if ( screen.equals(TVKTO.key + "d"))
            return new PcDownloadListFeed(mode);
		else if ( screen.equals(RADIOCLASSIQUE.key))
            return new RadioClassiqueFeed(mode);
		else if ( screen.equals(RADIOCLASSIQUE.key + "d" ))
            return new RadioClassiquePodcast();
		else if ( screen.equals(RCF.key))
            return new RcfFeed(mode);
		else if ( screen.equals(RCF.key + "d" ))
            return new RcfPodcast();
		else if ( screen.equals(RFM.key))
            return new RfmFeed(mode);
		else if ( screen.equals(RFM.key + "d"))
            return new RfmPodcast();
		else if ( screen.equals(RFI.key))
            return new RfiFeed(mode);
		else if ( screen.equals(RFI.key + "d"))
            return new RfiPodcast();
		else if ( screen.equals(RMC.key))
            return new RmcFeed(mode);
		else if ( screen.equals(RMC.key + "d"))
            return new RmcPodcast();
		else if ( screen.equals(RTL.key))
            return new RtlFeed(mode);
		else if ( screen.equals(RTL.key + "d"))
            return new RtlPodcast();
		else if ( screen.equals(RTL2.key))
            return new Rtl2Feed(mode);
		else if ( screen.equals(RTL2.key + "d"))
            return new Rtl2Podcast();
		else if ( screen.equals(SUDRADIO.key))
            return new SudRadioFeed(mode);
		else if ( screen.equals(SUDRADIO.key + "d"))
            return new SudRadioPodcast();
		else if ( screen.equals(HANDICAP.key))
            return new HandicapPage(mode);
		else if ( screen.equals(HANDICAP.key + "d"))
            return new HandicapDetailPage(mode);
		else if ( screen.equals(VIVREFM.key))
            return new VivreFmFeed(mode);
		else if ( screen.equals(VIVREFM.key + "d"))
            return new VivreFmPodcast();
		else if ( screen.equals(FRANCEBLEU_CONCERT.key))
            return new FranceBleuConcert();
		else if ( screen.equals(FRANCEBLEU.key)) {
			// Same "0" test, but here "0" opens a replay index rather than a day chooser. Any
			// other value opens the podcast page with the mode.
			if (parameters.equals("0"))
	            return new FranceBleuReplayIndex();
			else
	            return new FranceBleuPodcast(mode);
        }
		else if ( screen.equals(FRANCEBLEU.key + "d"))
            return new FranceBleuIndex();
		else if ( screen.equals(FRANCEBLEU_REPLAY_CHOISIRJOUR.key))
            return new FranceBleuReplayDay();
		else if ( screen.equals(FRANCEBLEU_REPLAYDETAIL.key))
            return new FranceBleuReplayDetail();
		else if ( screen.equals(MRADIO.key))
            return new MRadioFeed(mode);
		else if ( screen.equals(MRADIO.key + "d"))
            return new MRadioPodcast();
		else if ( screen.equals(RADIONOTREDAME.key))
            return new RadioNotreDameFeed(mode);
		else if ( screen.equals(RADIONOTREDAME.key + "d"))
            return new RadioNotreDamePodcast();
		else if ( screen.equals(RIREETCHANSONS.key))
            return new RireEtChansonsFeed(mode);
		else if ( screen.equals(RIREETCHANSONS.key + "d"))
            return new RireEtChansonsPodcast();
		else if ( screen.equals(BFM.key))
            return new BfmPodcast(mode);
		else if ( screen.equals(BFM.key + "d"))
            return new BfmIndex();
		else if ( screen.equals(FIP.key))
            return new FipPodcast(mode);
		else if ( screen.equals(FIP.key + "d"))
            return new FipIndex();
		else if ( screen.equals(EUROPE1.key))
            return new Europe1Podcast(mode);
		else if ( screen.equals(EUROPE1.key + "d"))
            return new Europe1Index();
		else if ( screen.equals(MENU_RADIO.key))
            return new RadioMenu();
		else if ( screen.equals(TV_MENU.key))
            return new TvMenu();
		else if ( screen.equals(MUSEE.key))
            return new MuseumPage(mode);
		else if ( screen.equals(MUSEE.key + "d"))
            return new MuseumDetailPage();
		else if ( screen.equals(LANGUEETRANGERE.key))
            return new ForeignLanguagePage(mode);
		else if ( screen.equals(LANGUEETRANGERE.key + "d"))
            return new ForeignLanguageDetailPage();
		else if ( screen.equals(LITTERATUREAUDIO.key))
            return new LiteratureAudioPage(mode);
		else if ( screen.equals(LITTERATUREAUDIO.key + "d"))
            return new LiteratureAudioDetailPage();
		else if ( screen.equals(PODCASTAUTRE_MENU.key))
            return new PodcastMenu();
    	else
        	return null;
	}
}
