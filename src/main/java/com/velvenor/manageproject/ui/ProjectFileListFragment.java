/*
 * Lists the files attached to the current project and lets the user download, upload, re-upload,
 * rename or delete them. The list comes from a request filtered by the current project's id, and
 * resolveResponse refills the shared files list that the adapter displays. Uploading is a chain: a
 * file-picker dialog, then an upload dialog, then saveFileInfo posts the file's metadata. Renaming
 * skips the upload and posts metadata directly, and deleting posts only the id. After a successful
 * save or delete, volleyPost() re-runs the list request, so the screen reloads from the server.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectFileAdapter;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SimpleEditDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;

public class ProjectFileListFragment extends BaseListFragment implements ProjectFileAdapter.Callback
{

	/**
	 * Created on the first response, then cleared and refilled on every later one; the adapter is
	 * built with this same list instance.
	 */
	private ArrayList<DdProjectSdefpropData> files;
	/**
	 * Built once on the first response; later responses only call notifyDataSetChanged on it.
	 */
	private ProjectFileAdapter adapter;

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("工程资料");
	}

	@Override
	public HashMap<String, String> getparameters()
	{
		ParamsNotEmpty params = new ParamsNotEmpty();
		// Needs CurrentProject to hold a project, because getProject() is dereferenced with no
		// null check.
		params.put("projectId", CurrentProject.getInstance().getProject().getId());
		return params.getParams();
	}

	@Override
	public String getUrl()
	{
		return "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/appGetList.ht";
	}

	@Override
	public void resolveResponse(String response)
	{
		// The anonymous TypeToken subclass keeps the generic argument, so Gson builds
		// BaseOriginal<DdProjectSdefpropData> rather than raw maps.
		BaseOriginal<DdProjectSdefpropData> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<DdProjectSdefpropData>>()
		{
		}.getType());
		if (files == null)
		{
			files = new ArrayList<>();
		}
		// Clearing before addAll makes each response a full replacement with no paging, so a
		// reload after a delete drops the removed row.
		files.clear();
		files.addAll(original.getRows());
		if (adapter == null)
		{
			adapter = new ProjectFileAdapter(mActivity, files, this);
			setListAdapter(adapter);
		} else
		{
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		// Taps on header rows are ignored. Other positions are shifted by the header count to
		// index files; with one header, position 3 maps to files[2].
		if (position < l.getHeaderViewsCount())
		{
			return;
		}
		DdProjectSdefpropData data = files.get(position - l.getHeaderViewsCount());
		// A row with no stored path cannot be downloaded, so the user only gets a toast.
		if (MyStringUtil.isEmpty(data.getSdefpropPath()))
		{
			ToastUtil.show("文件下载路径为空!");
			return;
		}
		// sdefpropValue holds the name with its extension, since saveFileInfo stores fileName
		// there.
		String fileName = data.getSdefpropValue();

		String type = "";

		// The dialog receives the stored path and display name, and is shown with request code 0.
		showDialog(ExtraDownLoadDialogFragment.newInstance(type, data.getSdefpropPath(), fileName), 0);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		// Item id 1 is the one matched in onOptionsItemSelected to start an upload.
		MenuItem menuItem = MenuUtil.addMenuItem(menu, 1, R.string.save);
		menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menuItem.setIcon(R.drawable.add);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case 1:
				// A new file goes through the same upload chain as a re-upload, but with a freshly
				// generated id instead of an existing row's id.
				String id = UUID.randomUUID().toString().trim();
				showUploadDialog(id);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onReUpload(DdProjectSdefpropData data)
	{
		if (data == null)
		{
			return;
		}
		// Passing the row's existing id means saveInfo receives that id with the newly uploaded
		// path.
		showUploadDialog(data.getId());
	}

	@Override
	public void onDelete(final DdProjectSdefpropData data)
	{
		if (data == null)
		{
			return;
		}
		// deleteFile runs only from the confirm callback; cancelling does nothing.
		DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除")
				.setCallBack(new BaseConfirmDialogFragment.CallBack()
				{
					@Override
					public void select()
					{
						deleteFile(data.getId());
					}

					@Override
					public void selectCancle()
					{

					}
				}), "");
	}

	@Override
	public void onRename(final DdProjectSdefpropData data)
	{
		if (data == null)
		{
			return;
		}
		DialogUtil.showDialogFragment(mActivity, BaseDialogFragment.newInstance(SimpleEditDialogFragment.getParams("文件重命名"),
				new SimpleEditDialogFragment().setCallBack(new SimpleEditDialogFragment.Callback()
				{
					@Override
					public void select(String result)
					{
						if (MyStringUtil.isEmpty(result))
						{
							ToastUtil.show("文件名不能为空!");
							return;
						}
						// The extension comes from the stored path, not from the typed text.
						// Typing "report" for a path ending in ".pdf" saves value "report.pdf" and
						// name "report", and the path itself stays unchanged.
						String filePath = data.getSdefpropPath();
						String suffix = FileUtil.getExtension(filePath);
						String name = result + "." + suffix;
						saveFileInfo(data.getId(), filePath, name, result);
					}
				})), "");
	}

	/**
	 * An empty id returns before any request is built.
	 */
	private void deleteFile(String id)
	{
		if (MyStringUtil.isEmpty(id))
		{
			return;
		}
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("id", id);
		// Failures are silent here: onVolleyError is empty and ifToastError returns false.
		VolleyResponse response = new VolleyResponse()
		{
			@Override
			public void onVolleyError(VolleyError error)
			{

			}

			@Override
			public void onVolleyResponse(String result) throws JSONException
			{
				// A successful delete reloads the list so the removed row disappears.
				volleyPost();
			}

			@Override
			public boolean ifToastError()
			{
				return false;
			}
		};
		mActivity.volleyPost(url, params.getParams(), response);
	}

	/**
	 * The id is captured by both nested callbacks and finally reaches saveFile. An empty id stops
	 * the chain before any dialog opens.
	 */
	protected void showUploadDialog(final String id)
	{
		if (MyStringUtil.isEmpty(id))
		{
			return;
		}
		DialogUtil.showDialogFragment(mActivity, ExtraUpLoadDialogFragment.newInstance("", 0
		).setCallback(new ExtraUpLoadDialogFragment.Callback()
		{
			@Override
			public void onFileSelected(String fileName, String filePath, int index)
			{
				if (MyStringUtil.isEmpty(filePath))
				{
					return;
				}
				// The upload dialog gets the chosen local path, the record id and the same flag
				// string that saveFileInfo later sends as sdefpropFlag.
				DialogUtil.showDialogFragment(mActivity, FileUploadDialgFragment.newInstance(filePath, id, "project.r_project_list_main", true)
						.setCallBack(new FileUploadDialgFragment.CallBack()
						{
							@Override
							public void onUploaded(String filePath)
							{
								// This filePath is the one passed to onUploaded and shadows the
								// locally chosen path; it is the path that gets saved.
								if (MyStringUtil.isEmpty(filePath))
								{
									return;
								}
								saveFile(id, filePath);
							}
						}), "");
			}
		}), "");
	}

	/**
	 * Derives both name forms from the path, with and without its extension, and passes them to
	 * saveFileInfo.
	 */
	private void saveFile(String id, String filePath)
	{
		String fileName = FileUtil.getFileName(filePath);
		String nameWithoutExtension = FileUtil.getFileNameWithoutExtension(filePath);
		saveFileInfo(id, filePath, fileName, nameWithoutExtension);
	}

	/**
	 * Shared by upload and rename. It posts the full metadata for the given id, and a null path
	 * sends nothing.
	 */
	private void saveFileInfo(String id, String filePath, String fileName, String nameWithoutExtension)
	{
		if (filePath == null)
		{
			return;
		}
		String kind = "";
		// The kind is "image" for image files and an empty string otherwise.
		if (FileUtil.isImage(filePath))
		{
			kind = "image";
		}
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("id", id);
		// relationId and stageId are both set from the current project's id.
		params.put("relationId", CurrentProject.getInstance().getProject().getId());
		params.put("stageId", CurrentProject.getInstance().getProject().getId());
		params.put("sdefpropKind", kind);
		params.put("sdefpropPath", filePath);
		params.put("sdefpropFlag", "project.r_project_list_main");
		params.put("sdefpropValue", fileName);
		params.put("sdefpropName", nameWithoutExtension);

		VolleyResponse response = new VolleyResponse()
		{
			@Override
			public void onVolleyError(VolleyError error)
			{
				// Unlike deleteFile, a failure here shows its own toast, while ifToastError still
				// returns false.
				ToastUtil.show("文件信息保存失败!");
			}

			@Override
			public void onVolleyResponse(String result) throws JSONException
			{
				// A successful save reloads the list so the new or renamed file appears.
				volleyPost();
			}

			@Override
			public boolean ifToastError()
			{
				return false;
			}
		};
		mActivity.volleyPost(url, params.getParams(), response);
	}
}
