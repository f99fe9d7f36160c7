/*
 * Plays an RTSP live stream into a SurfaceView and adds snapshot, audio, recording and digital
 * zoom on top of it. Callers store the address with setRtspInfo, then startLive creates an
 * RtspClient engine. That engine's data callback opens the Player decoder on the stream header
 * (type 1) and feeds it every later packet. Its message callback restarts the preview after the
 * RTSP fault message. playState goes 0 → 1 once the RTSP session starts and 0 → 2 … strictly 1 → 2
 * when the first frame is displayed. playerPort, headerBuffer, recording and recordStream are
 * shared between those callbacks and the public methods.
 */
package com.hikvision.sdk.net.live;

import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.RtspClient;
import com.hik.mcrsdk.rtsp.RtspClientCallback;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

/**
 * 实时预览相关操作
 */
public class LivePlayer {

    /**
     * Capture, audio, recording and zoom all require state 2. stopLive returns it to 0.
     */
    private int playState;//图像播放状态：0 初始化，1 已开始取流，2 正在播放
    /* 解码库的播放端口*/
    private int playerPort;
    /*负责RTSP取流的引擎*/
    private int rtspEngine;
    /** 码流头数据 */
    private ByteBuffer headerBuffer;
    /** 录像标志 */
    private boolean recording;
    /**
     * The URL, user and password are only read by startLive when it calls startRtspProc. The URL
     * starts out null until setRtspInfo is called.
     */
    private String rtspUrl;
    private String rtspUser;
    private String rtspPassword;
    /* 播放视图*/
    private SurfaceView surfaceView;
    /* 录像文件*/
    private File recordFile;
    /**
     * Opened lazily by startRecord or writeRecordData on recordFile, and closed and cleared by
     * stopRecord.
     */
    private FileOutputStream recordStream;
    /*图片文件*/
    private File pictureFile;
    /** 最小剩余空间 */
    private int minFreeSpace;
    /** RTSP服务器连接断开后自动重连的次数  */
    private int reconnectCount;

    /**
     * -1 marks "no engine" and "no port", and later code tests for exactly that value.
     * minFreeSpace is compared against FileUtils.getSDCardRemainSize before capture and
     * startRecord.
     */
    public LivePlayer(){
        rtspUrl = null;
        rtspUser = "";
        rtspPassword = "";
        surfaceView = null;
        recordFile = null;
        recordStream = null;
        pictureFile = null;
        rtspEngine = -1;
        playerPort = -1;
        recording = false;
        playState = 0;
        reconnectCount = 0; //RTSP重新连接次数
        minFreeSpace = 268435456;
    }

    /**
     * Only stores the values. They take effect at the next startLive, including the restarts made
     * by the message callback.
     */
    public void setRtspInfo(String rtspUrl, String rtspUser, String rtspPassword){
        this.rtspUrl = rtspUrl;
        this.rtspUser = rtspUser;
        this.rtspPassword = rtspPassword;
    }

    public int getPlayState(){
        return playState;
    }

    /**
     * 开始预览。
     * @param surfaceView 播放视图
     * @param business 结果回调
     */
    public void startLive(SurfaceView surfaceView, final OnVMSNetSDKBusiness business){

        // A null view fails before any state changes. business must not be null, because every
        // failure path calls it.
        if(surfaceView == null){
            CNetSDKLog.error("Live::startLive()-->surfaceView为空");
            business.onFailure();
            return;
        }
        // The view is stored before the state check, so even a call rejected below replaces the
        // view that startPlayer and setDisplayRegion will use.
        this.surfaceView = surfaceView;

        if(0 != playState){
            CNetSDKLog.error("Live::startLive()-->处于播放状态无法再次开始预览");
            business.onFailure();
            return;
        }

        // Both callbacks run on the engine's thread and read or write the same fields as the
        // public methods.
        rtspEngine = RtspClient.getInstance().createRtspClientEngine(new RtspClientCallback() {
            @Override
            public void onDataCallBack(int lHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param1, int param2, int param3) {
                // Every type other than 1 is treated as stream payload for the decoder opened on
                // the header.
                if (1 != dwDataType) {
                    if (null == pBuffer || 0 == dwBufSize) {
                        CNetSDKLog.error("Live::onDataCallBack()-->data为空或length为零");
                        business.onFailure();
                        return;
                    }
                    // When inputData rejects a packet, that packet is dropped, not retried. The 10
                    // ms sleep only pauses the callback thread before the next packet arrives.
                    boolean fdata = Player.getInstance().inputData(playerPort, pBuffer, dwBufSize);
                    if (!fdata) {
                        SystemClock.sleep(10);
                    }else {
                        // Only packets the decoder accepted are appended to the record file, so
                        // the file holds the header followed by accepted payload.
                        if(recording){
                            writeRecordData(pBuffer, dwBufSize);
                        }
                    }
                } else {
                    if (null == pBuffer || 0 == dwBufSize) {
                        CNetSDKLog.error("Live::onDataCallBack()-->data为空或length为零");
                        business.onFailure();
                        return;
                    }
                    // The header is copied only after the player opened with it. startRecord
                    // writes this copy at the head of every new record file.
                    if(startPlayer(pBuffer ,dwBufSize)){
                        // The buffer is allocated at exactly dwBufSize, so headerBuffer.array() in
                        // startRecord returns the header with no padding.
                        headerBuffer = ByteBuffer.allocate(dwBufSize);
                        for (int i =0;i<dwBufSize;i++){
                            headerBuffer.put(pBuffer[i]);
                        }
                    }else {
                        CNetSDKLog.error("Live::onDataCallBack()-->开启播放库失败");
                        business.onFailure();
                        return;
                    }
                }
            }

            @Override
            public void onMessageCallBack(int lHandle, int dwMsgType, int param1, int param2, int param3) {
                //rtsp异常
                if(258 == dwMsgType){
                    // The preview is torn down first so that playState is 0 and the startLive call
                    // below passes its state check.
                    stopLive();
                    CNetSDKLog.error("Live::onMessageCallBack()-->RTSP 连接异常");
                    // The count is incremented after each restart and reset only here. Faults seen
                    // with counts 0 to 3 each restart the preview. The fifth fault sees 4, resets
                    // the count to 0 and leaves the preview stopped.
                    if(reconnectCount>3){
                        CNetSDKLog.error("Live::onMessageCallBack()-->RTSP 连接超过3次");
                        reconnectCount = 0;
                    }else {
                        startLive(LivePlayer.this.surfaceView, business);
                        reconnectCount++;
                    }
                }
                // Every message type, including the fault handled above, is forwarded to the
                // caller.
                business.onStatusCallback(dwMsgType);
            }
        },3);
        // A negative handle means no engine was created, so nothing needs to be released.
        if(rtspEngine < 0){
            CNetSDKLog.error("Live::startLive()-->createRtspClientEngine:errorCode is R:"+RtspClient.getInstance().getLastError());
            business.onFailure();
            return;
        }
        // rtspUrl, rtspUser and rtspPassword come from setRtspInfo. On failure the engine is
        // released and playState stays 0.
        boolean isok = RtspClient.getInstance().startRtspProc(rtspEngine,rtspUrl,rtspUser,rtspPassword);
        if(!isok){
            RtspClient.getInstance().releaseRtspClientEngineer(rtspEngine);
            CNetSDKLog.error("Live::startLive()-->startRtspProc:errorCode is R:"+RtspClient.getInstance().getLastError());
            business.onFailure();
        }else {
            // State 1 only means the RTSP session started. State 2 is set later by the display
            // callback in startPlayer.
            playState = 1;
            business.onSuccess(true);
        }

    }

    /**
     * 【录像】写录像数据
     */
    private boolean writeRecordData(byte[] buffer, int length) {
        // Returns false without writing when there is no data or when startRecord has not created
        // recordFile.
        if(null == buffer || length <=0){
            return false;
        }
        if(null == recordFile){
            return false;
        }
        try {
            if(recordStream == null){
                recordStream = new FileOutputStream(recordFile);
            }
            recordStream.write(buffer,0,length);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 开启播放库
     */
    private boolean startPlayer(byte[] buffer, int length){
        //如果播放端口已经打开，关闭Player
        if(-1 != playerPort){
            // A second header closes the previous decoder port first, so each header reopens
            // playback from scratch.
            closePlayer();
        }
        if(null == buffer || 0 == length){
            CNetSDKLog.error("Live::startPlayer()-->data为空或length为零");
            return false;
        }
        // The port is opened in a fixed order: get port, set stream mode, open with the header,
        // register the display callback, then play on the view's holder.
        playerPort = Player.getInstance().getPort();
        if(-1 == playerPort){
            CNetSDKLog.error("Live::startPlayer()-->mPlayerPort为-1");
            return false;
        }
        // Open mode 0 is passed as the decoder's stream mode before openStream.
        boolean fret = Player.getInstance().setStreamOpenMode(playerPort,0);
        if(false == fret){
            // Only this failure frees the port here. After the later failures the port stays set
            // and is released by closePlayer on the next stop or header.
            Player.getInstance().freePort(playerPort);
            playerPort = -1;
            CNetSDKLog.error("Live::startPlayer()-->setStreamOpenMode failed! errorCode is P"+ Player.getInstance().getLastError(playerPort));
            return false;
        }

        // openStream is given the header bytes plus a fixed buffer size.
        fret = Player.getInstance().openStream(playerPort,buffer,length,2097152);
        if(false == fret){
            CNetSDKLog.error("Live::startPlayer()-->openStream failed!Port: "+playerPort+"ErrorCode is P "+Player.getInstance().getLastError(playerPort));
            return false;
        }

        // The first displayed frame moves playState to 2. Capture, audio, recording and zoom
        // depend on that state.
        fret = Player.getInstance().setDisplayCB(playerPort, new PlayerCallBack.PlayerDisplayCB(){

            @Override
            public void onDisplay(int nPort, byte[] pBuf, int nSize, int nWidth, int nHeight, int nStamp, int nType, int nReserved) {
                if(2 != playState){
                    playState = 2; //画面开始显示后，改为播放状态
                }
            }
        });
        if (!fret) {
            CNetSDKLog.error("Live::startPlayer()-->setDisplayCB() failed errorCode is P"+ Player.getInstance().getLastError(playerPort));
            return false;
        }

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (surfaceHolder == null) {
            CNetSDKLog.error("Live::startPlayer()-->surfaceHolder为空");
            return false;
        }

        // The decoder renders into the SurfaceHolder of the view saved by startLive.
        fret = Player.getInstance().play(playerPort, surfaceHolder);
        if (!fret) {
            CNetSDKLog.error("Live::startPlayer()-->paly failed!Port: "+playerPort+"PlayView Surface: "+surfaceHolder+"errorCode is P"+ Player.getInstance().getLastError(playerPort));
            return false;
        }
        return true;
    }

    /**
     * 结束预览
     */
    public boolean stopLive(){
        //如果是初始化状态，无需再停止预览
        if(0 == playState){
            CNetSDKLog.error("Live::stopLive()-->初始化阶段无需停止");
            return false;
        }

        // Recording is closed before the engine and decoder are released, so the file is flushed
        // while its fields still point at it.
        if(recording){
            //停止录文件
            stopRecord();
            recording = false;
        }

        // The engine is stopped and then released, and the handle is set back to -1 so a repeated
        // stopLive skips this block.
        if(-1 != rtspEngine){
            //停止RTSP播放
            RtspClient.getInstance().stopRtspProc(rtspEngine);
            RtspClient.getInstance().releaseRtspClientEngineer(rtspEngine);
            rtspEngine = -1;
        }

        //关闭播放库
        closePlayer();

        //播放状态
        playState = 0;
        // Returns false only when playState was already 0.
        return true;
    }

    /**
     * 关闭播放库
     */
    private void closePlayer(){

        //关闭播放库
        if(-1 != playerPort){
            // Each step is logged on failure but does not stop the later steps, and the port is
            // always reset to -1.
            boolean fret = Player.getInstance().stop(playerPort);
            if (!fret) {
                CNetSDKLog.error("Live::closePlayer()-->stop failed! errorCode is P"+Player.getInstance().getLastError(playerPort));
            }
            fret = Player.getInstance().closeStream(playerPort);
            if (!fret) {
                CNetSDKLog.error("Live::closePlayer()-->closeStream failed! errorCode is P"+Player.getInstance().getLastError(playerPort));
            }

            fret = Player.getInstance().freePort(playerPort);
            if (!fret) {
                CNetSDKLog.error("Live::closePlayer()-->freePort failed! errorCode is P"+Player.getInstance().getLastError(playerPort));
            }
            playerPort = -1;
        }
    }

    /****************************************【画面抓拍】*************************************************************/

    /**
     * 【画面抓拍】抓拍图片<br></br>
     * @param path 将截取到图片存储在设备上的路径。
     * @param picName 将截取到图片存储的图片名称。
     */
    public int capture(String path, String picName) {
        //卡不可用
        if (!FileUtils.isSDCardUsable()) {
            // The return codes are this class's own results: 1004 unusable card, 1005 too little
            // space, 1006 failed, 1007 captured. Storage is checked before play state.
            return 1004;
        }
        //存储空间不足
        if (FileUtils.getSDCardRemainSize() <= minFreeSpace) {
            return 1005;
        }
        //如果不是播放状态
        if (2 != playState) {
            CNetSDKLog.error("Live::capture()-->非播放状态不能抓拍");
            return 1006;
        }
        // Returns an empty array, never null, on every failure path.
        byte[] picBuf = getPictureBuffer();
        if (null == picBuf || 0 == picBuf.length) {
            CNetSDKLog.error("Live::capture()-->pictureBuffer is null or length 0");
            return 1006;
        }
        // 创建图片文件
        if (!createPictureFile(path,picName)) {
            // On success pictureFile points at an existing file under the prepared directory.
            CNetSDKLog.error("Live::capture()-->createPictureFile() return false");
            return 1006;
        }
        // 写文件
        if (!writePictureToFile(picBuf, picBuf.length)) {
            // A failed write removes the half-written file and clears pictureFile.
            deletePictureFile();
            CNetSDKLog.error("Live::capture()-->writePictureToFile() return false");
            return 1006;
        }
        //抓拍成功
        return 1007;
    }

    // 删除图片文件
    private void deletePictureFile() {
        // pictureFile is cleared even if the delete throws.
        try {
            if (null != pictureFile) {
                pictureFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pictureFile = null;
        }
    }

    /** 写文件*/
    private boolean writePictureToFile(byte[] buffer, int size) {
        // capture passes picBuf.length as size, so the length check passes for a full buffer.
        if(null == buffer || size <=0 || buffer.length > size){
            return false;
        }
        if (null == pictureFile) {
            return false;
        }

        try {
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }

            // A new FileOutputStream truncates any existing file of the same name, so an earlier
            // picture with that name is overwritten.
            FileOutputStream fos = new FileOutputStream(pictureFile);

            fos.write(buffer, 0, size);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != pictureFile) {
                pictureFile.delete();
            }
            pictureFile = null;
            return false;
        }
        return true;
    }

    /**
     * 创建图片文件<br></br>
     * @param dirName 将截取到图片存储在设备上的路径。
     * @param fileName 将截取到图片存储的图片名称。
     * @return 是否创建成功
     */

    private boolean createPictureFile(String dirName, String fileName) {
        // Null or empty directory or file names fail without touching the disk.
        if (null == dirName || null == fileName || dirName.equals("") || fileName.equals("")) {
            return false;
        }

        // An empty string is prepareDirectory's failure result.
        String path = prepareDirectory(dirName);
        if (path.equals("")) {
            return false;
        }

        try {
            // The name is used as given and joined with the platform separator.
            pictureFile = new File(path + File.separator + fileName);
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            pictureFile = null;
            return false;
        }
        return true;
    }



    /**
     * 准备目录
     * @return 目录的绝对路径，失败时为空串
     * */
    private String prepareDirectory(String path) {

        // Returns "" for a null or empty path, which is the value createPictureFile tests for.
        if(null == path || path.equals("")){
            return "";
        }

        File dir;
        try {
            dir = new File(path);
            if (!dir.exists()) {
                // Missing parent directories are created as well.
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return dir.getAbsolutePath();
    }

    /**
     * 获取图片缓冲区
     * @return 图片字节数组
     */
    private byte[] getPictureBuffer() {
        // No open decoder port means there is no frame to read.
        if (-1 == playerPort) {
            CNetSDKLog.error("Live::getPictureOnJPEG()-->mPlayerPort is Unavailable");
            return new byte[0];
        }
        // 获取图片大小
        int bufSize = getPictureBufferSize();
        // A zero or negative size, including a failed getPictureSize, yields an empty result.
        if (bufSize <= 0) {
            return new byte[0];
        }
        //获取图片缓冲区
        byte[] picBuffer = null;
        try {
            picBuffer = new byte[bufSize];
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new byte[0];
        }
        // 获取图片大小
        Player.MPInteger length = new Player.MPInteger();
        // getJPEG writes into the oversized buffer and reports the real JPEG length in
        // length.value.
        boolean fRet = Player.getInstance().getJPEG(playerPort, picBuffer,picBuffer.length, length);
        if (!fRet) {
            CNetSDKLog.error("Live::getPictureOnJPEG()-->getJPEG() return false，errorCode is P"+Player.getInstance().getLastError(playerPort));
            return new byte[0];
        }
        // 图片的真实大小
        int realBufSize = length.value;
        if (realBufSize <= 0) {
            return new byte[0];
        }
        // The wrapped buffer has position 0 and limit realBufSize, so get(picture) copies exactly
        // the real JPEG bytes and drops the unused tail.
        ByteBuffer buffer = ByteBuffer.wrap(picBuffer, 0, realBufSize);
        if (null == buffer) {
            return new byte[0];
        }
        // 只取JPEG的真实数据
        byte[] picture = new byte[realBufSize];
        buffer.get(picture);
        return picture;
    }

    /**
     * 获取图片缓冲区大小
     */
    private int getPictureBufferSize() {
        // The JPEG buffer is sized at three bytes per pixel. For example, 1280×720 gives 1280 *
        // 720 * 3 = 2,764,800 bytes.
        Player.MPInteger width = new Player.MPInteger();
        Player.MPInteger height = new Player.MPInteger();
        boolean rt = Player.getInstance().getPictureSize(playerPort, width,
                height);
        if (!rt) {
            CNetSDKLog.error("Live::getPictureSize()-->getPictureSize() return false，errorCode is P"+Player.getInstance().getLastError(playerPort));
            return 0;
        }
        return width.value * height.value * 3;
    }

    /********************************【声音】*********************************************************/
    /**
     * 开启声音
     */
    public boolean startAudio(){

        // Sound can only be turned on once a frame has been displayed, so playerPort is open.
        if(2 != playState){
            CNetSDKLog.error("Live::startAudio()-->非播放状态不能开启音频");
            return false;
        }
        boolean fret = Player.getInstance().playSound(playerPort);
        return fret;
    }

    /**
     * 关闭声音
     */
    public boolean stopAudio(){

        if(2 != playState){
            CNetSDKLog.error("Live::stopAudio()-->非播放状态不能关闭音频");
            return false;
        }
        // stopSound takes no port argument, unlike playSound.
        boolean fret = Player.getInstance().stopSound();
        return fret;
    }

    /********************************【录像】*********************************************************/
    /**
     * 开始录像
     */
    public int startRecord(String path, String recFile) {

        // The result codes are 1004 and 1005 as in capture, 1008 for any other failure and 1009
        // for started.
        if (!FileUtils.isSDCardUsable()) { //SD不可访问
            return 1004;
        }
        //可用空间不足
        if (FileUtils.getSDCardRemainSize() <= minFreeSpace) {
            return 1005;
        }

        if (2 != playState) { //如果不是播放状态
            CNetSDKLog.error("Live::startRecord()-->非播放状态不能录像");
            return 1008;
        }

        if (recording) {
            CNetSDKLog.error("Live::startRecord()-->正在录像");
            return 1008;
        }

        // 创建录像文件
        if (!createRecordFile(path, recFile)) {
            CNetSDKLog.error("Live::startRecord()-->createPictureFile() return false");
            return 1008;
        }

        // headerBuffer is null until the first header has opened the decoder, or after a failed
        // header write below.
        if(null == recordFile || null==headerBuffer){
            deleteRecordFile();
            CNetSDKLog.error("Live::startRecord()-->writeStreamHead() return false");
            return 1008;
        }

        // The saved stream header is written first so the record file starts with it. The data
        // callback then appends later packets.
        byte[] buffer = headerBuffer.array();
        try {
            if(recordStream == null){
                recordStream = new FileOutputStream(recordFile);
            }
            recordStream.write(buffer,0,buffer.length);
        } catch (Exception e) {
            e.printStackTrace();
            // headerBuffer is cleared here, so later startRecord calls fail until the next header
            // arrives and opens the decoder again.
            recordStream = null;
            headerBuffer = null;
            deleteRecordFile();
            CNetSDKLog.error("Live::startRecord()-->create FileOutputStream Exception");
            return 1008;
        }

        // The flag is set only after the header is written, so the data callback never appends
        // packets to a file that has no header.
        recording = true;
        //开始录像成功
        return 1009;
    }

    /**
     * 停止录像
     */
    public void stopRecord(){
        // Calling stopRecord when nothing is recording does nothing.
        if(!recording){
            return;
        }
        recording = false;
        // When no stream was opened, the method returns early and recordFile keeps its value.
        if(null == recordStream){
            return;
        }
        try {
            /* 刷新,清空缓存数据输出盘*/
            recordStream.flush();
            recordStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            // Both fields are cleared even if flush or close throws.
            recordStream = null;
            recordFile = null;
        }
    }

    // 创建录像文件
    private boolean createRecordFile(String path, String recFile) {
        // Unlike the picture path, the directory is not created here. createNewFile throws
        // IOException when the parent is missing, and that becomes a false result.
        if (null == path || path.equals("") || null == recFile || recFile.equals("")) {
            return false;
        }
        try {
            // An existing file of the same name is kept here. The FileOutputStream opened in
            // startRecord truncates it.
            recordFile = new File(path + File.separator + recFile);
            // createNewFile runs only when no file with that name exists.
            if (!recordFile.exists()) {
                recordFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure recordFile is cleared, so startRecord's null check also catches it.
            recordFile = null;
            return false;
        }
        return true;
    }

    // 删除录像
    private void  deleteRecordFile(){
        // recordFile is cleared even if the delete throws.
        try {
            if (null != recordFile) {
                recordFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            recordFile = null;
        }
    }

    /********************************【数字放大】*********************************************************/
    /**
     * 【预览】数字放大
     * @param isFullScreen 是否是全屏
     * @param originalRect 初始化之后的视窗位置，在Activity的OnResume中取
     * @param currenSize   当前视窗位置，在handleEvent或者Listener方法中取。
     * @return 是否设置成功
     */
    public boolean setDisplayRegion(boolean isFullScreen, CustomRect originalRect, CustomRect currenSize){
        // Zoom needs an open port and a displayed frame.
        if (-1 == playerPort
                || 2 != playState) {
            CNetSDKLog.error("Live::setDisplayRegion()-->非播放状态不能电子放大");
            return false;
        }

        if (null == surfaceView) {
            CNetSDKLog.error("Live::setDisplayRegion()-->mSurfaceView为空");
            return false;
        }

        // The region is applied to the holder of the view saved by startLive.
        SurfaceHolder holder = surfaceView.getHolder();

        // 还原
        if (!isFullScreen) {
            // A null region restores the full picture on the same holder.
            return Player.getInstance().setDisplayRegion(playerPort, 0, null, holder, 1);
        }

        if(null == originalRect || null == currenSize){
            CNetSDKLog.error("Live::setDisplayRegion()-->original或current为空");
            return false;
        }
        // The picture size is in decoded pixels and is used to map view offsets onto the picture.
        Player.MPInteger width = new Player.MPInteger();
        Player.MPInteger height = new Player.MPInteger();
        if (!Player.getInstance().getPictureSize(playerPort, width, height)) {
            CNetSDKLog.error("Live::setDisplayRegion()-->getPictureSize return false");
            return false;
        }

        //两个View宽度比
        float wRatio = (float) (originalRect.getWidth() * 1.0 / currenSize.getWidth());

        //输入视图放大或缩小后的图片宽度
        float rateWidth = width.value * wRatio;
        //输入视图放大或缩小后的图片高度
        float rateHeight = wRatio * height.value;

        // The width ratio scales both the region's width and its height, keeping the picture's
        // aspect ratio. The offsets use absolute differences, so the direction of the shift is not
        // kept. Example: picture 1920×1080, original width 1080, current width 2160, current left
        // -540 against original 0. wRatio is 0.5, the region is 960×540, and left = 1920 * 540 /
        // 2160 = 480.
        float left = (float) (width.value * Math.abs(currenSize.getLeft() - originalRect.getLeft()) * 1.0 / currenSize.getWidth());
        float top = (float) (height.value * Math.abs(currenSize.getTop() - originalRect.getTop()) * 1.0 / currenSize.getHeight());

        // Source rectangle covering the whole decoded picture.
        Player.MPRect inSA = new Player.MPRect();//整幅图像区域
        inSA.left = 0;
        inSA.top = 0;
        inSA.right = width.value;
        inSA.bottom = height.value;

        // Casts truncate toward zero. In the example this gives left 480 and right 1440.
        Player.MPRect outDA = new Player.MPRect();//要显示的图像区域
        outDA.left = (int) left;
        outDA.top = (int) top;
        outDA.right = (int)( rateWidth + left);
        outDA.bottom = (int)(rateHeight + top);

        //比较inSA和outDA实际大小，并进行修正
        clampRect(inSA,outDA);

        // The region passed here has already been kept inside the picture by clampRect.
        return Player.getInstance().setDisplayRegion(playerPort, 0, outDA, holder, 1);
    }

    /**
     * 将目标区域限制在源区域内
     * @param srcRect inSA
     * @param dstRect  outDA
     */
    private void clampRect(Player.MPRect srcRect, Player.MPRect dstRect) {

        // Widths and heights are measured before any edge moves, so the later shifts keep
        // dstRect's size.
        int srcW = srcRect.right - srcRect.left;
        int srcH = srcRect.bottom - srcRect.top;
        int dstW = dstRect.right - dstRect.left;
        int dstH = dstRect.bottom - dstRect.top;
        // A region larger than the picture in either dimension is replaced by the whole picture.
        if (dstW > srcW || dstH > srcH) {
            dstRect.left = srcRect.left;
            dstRect.right = srcRect.right;
            dstRect.top = srcRect.top;
            dstRect.bottom = srcRect.bottom;
            return;
        }
        // A region past the left or top edge is moved back inside, and its size is kept by
        // recomputing right and bottom.
        if (dstRect.left < srcRect.left) {
            dstRect.left = srcRect.left;
        }

        dstRect.right = dstRect.left + dstW;

        if (dstRect.top < srcRect.top) {
            dstRect.top = srcRect.top;
        }

        dstRect.bottom = dstRect.top + dstH;

        // A region past the right or bottom edge is slid back inside. For example, in a 1920-wide
        // picture, left 1500 with width 960 becomes left 960 and right 1920.
        if (dstRect.right > srcRect.right) {
            dstRect.right = srcRect.right;
            dstRect.left = dstRect.right - dstW;
        }

        if (dstRect.bottom > srcRect.bottom) {
            dstRect.bottom = srcRect.bottom;
            dstRect.top = dstRect.bottom - dstH;
        }
    }

}
