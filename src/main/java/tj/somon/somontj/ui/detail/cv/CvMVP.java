package tj.somon.somontj.ui.detail.cv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import tj.somon.somontj.ui.base.BasePresenter;

/**
 * Класс для Model-View-Presenter архитектуры
 */
public interface CvMVP {

    /**
     * В данном классе будем согласовывать связь с сетью и БД
     */
    interface Model {

        /**
         * Uri of the attached CV, or null when none is attached.
         */
        @Nullable
        Uri getUri();

        /**
         * Replaces the current attachment. Passing null clears it.
         */
        void storeUri(Uri aUri);

        /**
         * Copies the attached file for the ad and returns its path. Returns null when nothing is
         * attached, and throws IOException when the file name cannot be read.
         */
        String getFile(int aAdId) throws IOException;

        /**
         * Empty when the ad is not stored locally.
         */
        String getAdTitle();

        /**
         * True only for a stored ad with status 0 whose author has an email.
         */
        boolean isAdValid();

        /**
         * Accepts only doc, docx, pdf and rtf, and only from content or file Uris.
         */
        boolean isFileValid(Uri aUri);

        /**
         * True only when the size is known and at most 10 MB.
         */
        boolean isFileSizeValid(Uri aUri);

        /**
         * Fails with IOException when the file cannot be prepared. Sends without a file when none
         * is attached.
         */
        Single<ResponseBody> sendFile(int aAdId, String aEmail, String aPhone, String aMessage);
    }

    /**
     * В данном классе прописываем методы, необходимые для работы с формой отправки резюме
     */
    interface View {

        /**
         * Устанавливаем заголовок в шапке формы отправки резюме
         */
        void setTitle();

        /**
         * Устанавливаем подзаголовок в шапке формы отправки резюме
         */
        void setSubTitle(String aAddTitle);

        String getEmail();

        String getPhone();

        /**
         * Получаем текст сообщения
         */
        String getText();


        /**
         * Отображаем проверку объявления. Валидно ли оно? Есть ли в нем email?
         */
        void showAdInvalid();

        /**
         * Показываем ошибки по телефону
         */
        void showPhoneErrors(final List<String> aErrors);

        /**
         * Показываем ошибки по email
         */
        void showEmailErrors(final List<String> aErrors);

        /**
         * Показываем ошибки по сообщению
         */
        void showTextErrors(final List<String> aErrors);

        /**
         * Показываем ошибки по файлу
         */
        void showFileErrors(final List<String> aErrors);

        /**
         * Устанавливаем текст сообщения
         */
        void setText(final String aText);

        /**
         * Устанавливаем email
         */
        void setEmail(final String aEmail);

        /**
         * Устанавливаем номер телефона
         */
        void setPhone(final String aPhone);

        /**
         * Показываем ошибку
         */
        void showError(final String aMessage);

        /**
         * Начать видимые процесс
         */
        void showProgress();

        /**
         * Скрыть видимый процесс
         */
        void hideProgress();

        /**
         * Открываем диалогое окно для выбора файла
         */
        void showFileExplorer();

        /**
         * Показываем файл, находящийся в прикрепленном
         */
        void showAttachedFile(Uri aUri);

        /**
         * Показываем, что прикряпленный файл невалиден
         */
        void showAttachedFileInvalid();

        /**
         * Показываем, что возникла проблема с получением файла
         */
        void showGetFileError();

        /**
         * Показываем, что возникла проблема с сетью
         */
        void showNetworkError();

        /**
         * Уведомляем, что CV было отправлено
         */
        void onCvSent();
    }

    /**
     * В данном классе будем связывать логику между {@link tj.somon.somontj.ui.detail.cv.CvMVP.Model} и {@link CvMVP.View}
     */
    interface Presenter extends BasePresenter<CvMVP.View> {

        /**
         * Called after super.onSaveInstanceState so presenter keys go into the same bundle.
         */
        void saveState(final Bundle outState);

        /**
         * Called from onCreate, and only when saved state exists.
         */
        void restoreState(final Bundle savedInstanceState);

        /**
         * Получаем результат от другой Activity
         */
        void result(final int aRequestCode, final int aResultCode, @Nullable final Intent aData);

        /**
         * Обработка события прикрепления файла
         */
        void onAttachCvFile();

        /**
         * Обработка события, чтобы очистить прикрепленное резюме
         */
        void clearCvFile();

        /**
         * Called only with a positive ad id.
         */
        void sendCv(int aAdItemId);
    }

}
